/*
 * Static helpers that only log at severe level with a fixed prefix. They never throw, so each
 * caller must return or use its fallback itself.
 */
package unnamed;

import rs.core.MpLoggerKt;

/**
 * Failed checks and requirements: each is logged as severe and the caller goes on with its own
 * fallback (a false, a zero or a plain return).
 */
public final class Require {
    /**
     * Private constructor, so the class is never instantiated.
     */
    private Require() {
    }

    /**
     * A failed check of state.
     */
    public static void fail(String message) {
        MpLoggerKt.severe("Check failed: " + message);
    }

    /**
     * A failed requirement on an argument.
     */
    public static void failArgument(String message) {
        MpLoggerKt.severe("Requirement failed: " + message);
    }
}
