/*
 * Checks alpha only when the tween ends: exactly 0 hides the control, and any other value leaves
 * its visibility alone.
 */
package unnamed;

/**
 * Runs when a control's alpha tween ends: a control faded out is hidden.
 */
public final class AlphaListener implements Runnable {
    public final ResizableControl control;

    public AlphaListener(ResizableControl control) {
        this.control = control;
    }

    @Override
    public void run() {
        if (control.getAlpha() == 0.0f) {
            control.setVisible(false);
        }
    }
}
