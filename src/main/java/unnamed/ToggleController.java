/*
 * getActive reports whether the controller is active, and finish ends it.
 */
package unnamed;

/**
 * A controller that is active until it finishes.
 */
public interface ToggleController {
    boolean getActive();

    void finish();
}
