package unnamed;

/**
 * Stand-in under this name for Compose's requireView.
 */
public final class up0 {
    private up0() {
    }

    public static android.view.View d0(m72 node) {
        if (node.view == null) {
            throw new IllegalStateException("The node has no view");
        }
        return node.view;
    }
}
