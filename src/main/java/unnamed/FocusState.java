/*
 * Holds one boolean flag, false at first, with a dispatcher for its changes.
 */
package unnamed;

/**
 * Whether key focus is shown on the stage; focusDispatcher fires when that changes.
 */
public final class FocusState {
    public final EventDispatcher focusDispatcher = new EventDispatcher();
    private boolean focusVisible;

    public boolean isFocusVisible() {
        return focusVisible;
    }

    public void setFocusVisible(boolean value) {
        // Setting the current value again dispatches nothing, so listeners hear only real changes.
        if (focusVisible != value) {
            focusVisible = value;
            focusDispatcher.dispatch(value);
        }
    }
}
