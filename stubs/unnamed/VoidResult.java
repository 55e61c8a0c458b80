package unnamed;

/**
 * Stand-in under this name for kotlin.Unit, the result of a callback that returns nothing.
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
