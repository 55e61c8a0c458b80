package unnamed;

/**
 * The crash reports' context, which LogDetails fills before a failed check is reported.
 */
public final class ErrorReporting {
    public static final SharedContext context = new SharedContext(0);

    private ErrorReporting() {
    }
}
