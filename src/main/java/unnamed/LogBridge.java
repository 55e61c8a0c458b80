package unnamed;

/**
 * Bridge logger to the app logging.
 */
public final class LogBridge extends LogSink {


    /**
     * Forwards level and message unchanged to LogWriter.
     */
    @Override
    public final void log(String level, String message) {

        LogWriter.write(level, message);
    }

}
