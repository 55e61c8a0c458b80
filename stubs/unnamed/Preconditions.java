package unnamed;

/**
 * Stand-in under this name for Kotlin's error(): throws IllegalStateException.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
