package unnamed;

/**
 * Stand-in under this name for Compose's BoxScope instance.
 */
public final class i94 {
    public static final i94 a = new i94();

    private i94() {
    }
}
