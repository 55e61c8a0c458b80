/*
 * Holds the bar's free-licence flag, which starts false, and its state object, and builds the show
 * callback from both.
 */
package unnamed;

/**
 * The copyright bar: freeFlag is true once the licence is found free.
 */
public final class CopyrightController {
    public final ObservableValue freeFlag = new ObservableValue(Boolean.FALSE);
    public final CopyrightState state = new CopyrightState();

    /**
     * Returns the callback that the bar's show switch calls with its new value.
     */
    public final TaskCallback createShowCallback() {
        // The callback gets this controller and the shared state, so it sees the same onFree
        // action that others set.
        return new TaskCallback(5, this, state);
    }
}
