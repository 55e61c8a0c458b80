package unnamed;

/**
 * The state of an actor slot; a locked slot keeps its actor from turning.
 */
public final class SlotState {
    public boolean locked;
}
