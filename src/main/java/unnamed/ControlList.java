/*
 * Keeps the focus state of one stage: which control is focused, which controls take part in key
 * focus, and whether the stage's view has focus. setFocusedControl moves focus from the old
 * control to the new one.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The stage's focused control, the controls that take part in key focus, and whether the view
 * that shows the stage has the focus.
 */
public final class ControlList {
    public ResizableControl focusedControl;
    public final ArrayList<ResizableControl> trackedControls = new ArrayList<>();
    public boolean viewFocused;
    private boolean changing;

    /**
     * The old control loses focus and selection, the new one gains focus.
     */
    public void setFocusedControl(ResizableControl control) {
        // A call made during a change, or one that names the control already focused, does
        // nothing.
        if (changing || focusedControl == control) {
            return;
        }
        changing = true;
        ResizableControl old = focusedControl;
        // The field is updated before the old and new controls are told, so code they run already
        // sees the new control.
        focusedControl = control;
        if (old != null) {
            old.setFocused(false);
            // The control that loses focus also loses its selection; the new one gains focus but
            // its selection is left as it was.
            old.setSelected(false);
        }
        if (control != null) {
            control.setFocused(true);
        }
        changing = false;
    }
}
