/*
 * Static holder of a single Logger, created when Log2 is first used.
 */
package unnamed;

/**
 * Holds the app's logger.
 */
public final class Log2 {
    public static final Logger logger = new Logger();

    private Log2() {
    }
}
