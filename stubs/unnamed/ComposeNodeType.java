package unnamed;

/**
 * Stand-in for Compose's ComposeUiNode type, as the copies null-check its companion.
 */
public final class ComposeNodeType {
    public static final ComposeNodeType node = new ComposeNodeType();

    private ComposeNodeType() {
    }
}
