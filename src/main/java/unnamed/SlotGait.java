/*
 * A named gait that adds nothing to the base Gait.
 */
package unnamed;

/**
 * The gait an actor slot imposes on the actor in it.
 */
public final class SlotGait extends Gait {
    public SlotGait(String name) {
        super(name);
    }
}
