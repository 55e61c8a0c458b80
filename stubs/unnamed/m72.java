package unnamed;

import android.view.View;

/**
 * Stand-in under this name for Compose's window insets modifier node: its insets (C) and its view.
 */
public abstract class m72 extends ModifierNode {
    public q66 C;
    public View view;
    public boolean attached;

    public m72(q66 insets) {
        this.C = insets;
    }

    /** Attached. */
    public void b0() {
        attached = true;
    }

    /** Detached. */
    public void d0() {
        attached = false;
    }

    /** Measures and lays the node out again. */
    public void l0() {
        view.requestLayout();
    }
}
