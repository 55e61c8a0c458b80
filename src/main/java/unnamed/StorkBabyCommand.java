/*
 * Picks the animation at construction: "fly/carried" when carried, else "fly/default". The flag is
 * kept for later reads.
 */
package unnamed;

/**
 * The stork's baby: carried in, or left to fly on its own.
 */
public final class StorkBabyCommand extends ActorCommand {
    public final boolean carried;

    public StorkBabyCommand(boolean carried) {
        super("stork_baby", carried ? "fly/carried" : "fly/default");
        this.carried = carried;
    }
}
