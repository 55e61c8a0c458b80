/*
 * ActorCommand under a given name that plays "kite/default" and holds parallel lists of waypoints
 * and timings.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Grandpa flies the kite along its waypoints, holding each for its timing.
 */
public final class KiteCommand extends ActorCommand {
    public ArrayList<Vector2> waypoints = new ArrayList<>();
    /**
     * Read alongside waypoints by index, and both lists start empty.
     */
    public ArrayList<Long> timings = new ArrayList<>();

    public KiteCommand(String name) {
        super(name, "kite/default");
    }
}
