/*
 * A Runnable that takes the focus value when it is built and applies it to the control list later,
 * when run.
 */
package unnamed;

/**
 * Tells the stage's controls whether their view has the focus, on the stage's thread; a view
 * that gains it with no control focused selects the first tracked control, for keys.
 */
public final class FocusTask implements Runnable {
    public final ControlList controls;
    public final boolean focused;
    public final int kind;

    public FocusTask(ControlList controls, boolean focused, int kind) {
        this.controls = controls;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public void run() {
        controls.viewFocused = focused;
        // Losing focus neither selects nor clears anything. With no tracked controls, a gain only
        // sets viewFocused.
        if (focused && controls.focusedControl == null && !controls.trackedControls.isEmpty()) {
            controls.trackedControls.get(0).setSelected(true);
        }
    }
}
