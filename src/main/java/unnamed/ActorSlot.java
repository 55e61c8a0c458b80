/*
 * A mutable record of a gait, a SlotState made with the slot, and a host that getHost returns as
 * it stands, null until set.
 */
package unnamed;

/**
 * A place an actor stands in (such as the mushroom spot): the gait it imposes and its state.
 */
public final class ActorSlot {
    public Gait gait;
    public final SlotState state = new SlotState();

    /**
     * The screen whose menu tasks the slot's actor runs.
     */
    public GameHost host;

    public final GameHost getHost() {
        return host;
    }
}
