package unnamed;

/**
 * Stand-in for Compose's EnterTransition: its transition data.
 */
public final class ArenaStateHolder {
    public final StateConfig data;

    public ArenaStateHolder(StateConfig data) {
        this.data = data;
    }
}
