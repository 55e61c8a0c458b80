/*
 * Sets the Loh actor's name, spine and skeleton file. Each schedule() call builds and starts a new
 * "loh_visit" VisitCommand with a random delay in milliseconds.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Loh, who pops up from the ground now and then.
 */
public final class Loh extends Actor {
    /**
     * Comes by once after 60 to 300 seconds.
     */
    public final void schedule() {
        ArenaActor.startAt(this, new VisitCommand("loh_visit", "up", AppEnvironment.random.nextLong(60000L, 300000L)));
    }

    public Loh(VillageArena arena) {
        super(arena);
        setName("loh");
        spineName = "loh";
        skeletonFiles = new String[]{"loh.skel"};
    }
}
