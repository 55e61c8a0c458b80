package androidx.compose.ui.platform;

/**
 * Stand-in for Compose ui's Android composition locals: LocalContext.
 */
public final class AndroidCompositionLocals_androidKt {
    /**
     * A plain string, not a CompositionLocal as Compose's LocalContext is.
     */
    private static final Object LocalContext = "LocalContext";

    private AndroidCompositionLocals_androidKt() {
    }

    public static Object getLocalContext() {
        return LocalContext;
    }
}
