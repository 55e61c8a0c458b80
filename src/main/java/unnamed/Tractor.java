/*
 * A village actor with the tractor's name, spine and skeleton file; scheduleRide hands it one
 * VisitCommand whose random wait is in milliseconds.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The tractor.
 */
public final class Tractor extends Actor {
    /**
     * Comes by once after 60 to 180 seconds.
     */
    public final void scheduleRide() {
        // The wait is counted down by VisitCommand's update before the ride animation's command is
        // attached.
        ArenaActor.startAt(this, new VisitCommand("tractor_visit", "ride/default", AppEnvironment.random.nextLong(60000L, 180000L)));
    }

    public Tractor(VillageArena arena) {
        super(arena);
        setName("tractor");
        spineName = "tractor";
        skeletonFiles = new String[]{"tractor.skel"};
    }
}
