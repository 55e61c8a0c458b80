/*
 * Plain mutable state of a slot: the locked flag, the other players and the step count, which
 * start as false, null and 0.
 */
package unnamed;

/**
 * The state of an actor slot; a locked slot keeps its actor from turning.
 */
public final class SlotState {
    public boolean locked;

    /**
     * The actors that take part in the scene of the slot, beside its own.
     */
    public yo.lib.mp.gl.landscape.arena.ArenaActor[] players;
    /**
     * The scene's steps so far.
     */
    public int step;
}
