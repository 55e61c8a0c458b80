package unnamed;

/**
 * Stand-in for a Compose state holder, read by ValueDecoder through its int state.
 */
public class StateHolder {
    public int state;
}
