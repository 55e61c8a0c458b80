package unnamed;

/**
 * Stand-in under this name for the Modifier companion as the card body reads it.
 */
public final class zb2 {
    public static final z61 a = new z61(null);

    private zb2() {
    }
}
