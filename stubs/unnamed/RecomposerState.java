package unnamed;

/**
 * Stand-in for the state flow of a recomposer's phase: updateState sets the value when the
 * expected one is null or current.
 */
public final class RecomposerState {
    public Object value;

    public RecomposerState(Object value) {
        this.value = value;
    }

    public boolean updateState(Object expected, Object newValue) {
        // Compares by identity, where StateFlowImpl compares with equals.
        if (expected != null && expected != this.value) {
            return false;
        }
        this.value = newValue;
        return true;
    }
}
