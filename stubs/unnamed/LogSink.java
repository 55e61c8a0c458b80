package unnamed;

/**
 * Stand-in for an outside library's logger: the library writes each line, with its level, to
 * the sink it was handed.
 */
public abstract class LogSink {
    public abstract void log(String level, String message);
}
