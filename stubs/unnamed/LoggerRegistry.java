package unnamed;

/**
 * Stand-in for the empty serializers module that the default JSON format is given.
 */
public final class LoggerRegistry {
    public static final Logger empty = new Logger();

    private LoggerRegistry() {
    }
}
