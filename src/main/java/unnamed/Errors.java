/*
 * Static helpers that never return normally: fail throws IllegalStateException and failArgument
 * throws IllegalArgumentException.
 */
package unnamed;

/**
 * Failures of checks: each throws.
 */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
