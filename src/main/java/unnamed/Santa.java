/*
 * An Actor that schedules one visit: a VisitCommand started on itself, with a delay drawn from
 * 60000 up to, but not including, 300000 milliseconds.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Santa, on the moroz skeleton with the "santa" skin.
 */
public final class Santa extends Actor {
    /**
     * Comes by once after 60 to 300 seconds.
     */
    public final void scheduleVisit() {
        ArenaActor.startAt(this, new VisitCommand("santa_visit", "santa/loop", AppEnvironment.random.nextLong(60000L, 300000L)));
    }

    public Santa(VillageArena arena) {
        super(arena);
    }
}
