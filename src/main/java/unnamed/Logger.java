package unnamed;

/**
 * The app's logger; MpLoggerKt writes its lines.
 */
public final class Logger {
}
