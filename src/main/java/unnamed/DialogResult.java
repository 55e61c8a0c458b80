/*
 * Wraps the pressed button and cannot change once built.
 */
package unnamed;

/**
 * How a dialog was closed: the button pressed.
 */
public final class DialogResult {
    public final DialogButton button;

    public DialogResult(DialogButton button) {
        this.button = button;
    }
}
