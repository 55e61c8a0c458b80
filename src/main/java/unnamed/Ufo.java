/*
 * A village actor with the UFO's name, spine and skeleton file. scheduleVisit hands it one
 * VisitCommand with a random wait in milliseconds, and buildKey composes keys of its animations.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The UFO.
 */
public final class Ufo extends Actor {
    /**
     * Comes by once after 120 to 600 seconds.
     */
    public final void scheduleVisit() {
        ArenaActor.startAt(this, new VisitCommand("ufo_visit", "fly/default", AppEnvironment.random.nextLong(120000L, 600000L)));
    }

    public Ufo(VillageArena arena) {
        super(arena);
        setName("ufo");
        spineName = "ufo";
        skeletonFiles = new String[]{"ufo.skel"};
    }

    /**
     * The key of the UFO's animation for the step and its index, as "ufo/start_2".
     */
    public static String buildKey(int index, String fragment) {
        // The index goes at the end of the key even though it is the first parameter.
        return "ufo/" + fragment + "_" + index;
    }
}
