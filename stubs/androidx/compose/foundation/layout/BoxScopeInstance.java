package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's BoxScopeInstance.
 */
public final class BoxScopeInstance {
    /**
     * Has no align or matchParentSize, which Compose's box scope provides.
     */
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }
}
