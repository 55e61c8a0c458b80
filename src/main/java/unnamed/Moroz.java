/*
 * Each scheduleVisit call starts a new "moroz_visit" VisitCommand; unlike Loh, the constructor
 * sets no name, spine or skeleton files.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Ded Moroz.
 */
public final class Moroz extends Actor {
    /**
     * Comes by once after 60 to 300 seconds.
     */
    public final void scheduleVisit() {
        ArenaActor.startAt(this, new VisitCommand("moroz_visit", "moroz/loop", AppEnvironment.random.nextLong(60000L, 300000L)));
    }

    public Moroz(VillageArena arena) {
        super(arena);
    }
}
