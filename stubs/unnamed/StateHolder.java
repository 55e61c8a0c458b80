package unnamed;

/**
 * Stand-in for the holder of a reusable content host's active state.
 */
public final class StateHolder {
    public final androidx.compose.runtime.State state;

    public StateHolder(androidx.compose.runtime.State state) {
        this.state = state;
    }
}
