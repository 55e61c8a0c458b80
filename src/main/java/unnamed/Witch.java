package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The witch on her broom.
 */
public final class Witch extends Actor {
    /**
     * Comes by once after 120 to 600 seconds.
     */
    public final void scheduleFlight() {
        ArenaActor.startAt(this, new VisitCommand("witch_visit", "fly/default", AppEnvironment.random.nextLong(120000L, 600000L)));
    }

    public Witch(VillageArena arena) {
        super(arena);
        setName("witch");
        spineName = "witch";
        skeletonFiles = new String[]{"witch.skel"};
    }
}
