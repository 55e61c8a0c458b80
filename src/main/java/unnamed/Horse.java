/*
 * Horse actor whose constructor registers a gait transition from grot to run. The class also
 * carries two animation name lists, an enabled flag and a set of knock sound names.
 */
package unnamed;

import kotlin.Pair;

/**
 * The horse; its walk animations come first, the others second.
 */
public final class Horse extends Actor {
    /**
     * Kept in this order, ahead of SECONDARY_ANIMATIONS in the class's ranking.
     */
    public static final String[] PRIMARY_ANIMATIONS = {"walk/default", "run/default", "canter/default", "grot/default"};
    public static final String[] SECONDARY_ANIMATIONS = {"idle/default", "idle/graze"};

    public Horse(VillageArena arena) {
        super(arena);
        // It breaks from its trot (grot, the gait the village gives it last) into its run, 80 on.
        gaitMap.put(new Pair("grot", "run"), new GaitTransition("grot/to_run", 80.0f));
    }

    /**
     * Whether the horse goes about on its own; a scenario that leads it switches this off.
     */
    public boolean enabledFlag = true;

    /**
     * A plain setter, with no side effect beyond the field.
     */
    public final void setEnabledFlag(boolean value) {
        enabledFlag = value;
    }

    /**
     * Knock sound names that NameArrays.numbered builds from the "village/knock_" prefix.
     */
    public static final String[] KNOCK_SOUNDS = NameArrays.numbered(3, 1, "village/knock_");
}
