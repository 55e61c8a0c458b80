/*
 * A stage container that keeps a mode string and a PanController built with itself; reset puts it
 * back at the origin and clears the controller's panned flag.
 */
package unnamed;

/**
 * The node that holds the landscape on the stage. Its mode tells what the landscape shows along
 * ("info", "manifest" while it is arranged, "none"); its pan controller moves it.
 */
public final class LandscapeNest extends BaseContainer {
    public final PanController panController = new PanController(this);
    /**
     * Every nest starts in "info" until setMode changes it.
     */
    public String mode = "info";

    public final void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Back to the arrangement it had at first, not panned.
     */
    public final void reset() {
        // Moving back to 0,0 and clearing panned together keep the position and the controller's
        // flag in agreement.
        setX(0);
        setY(0);
        panController.panned = false;
    }
}
