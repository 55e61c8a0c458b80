/*
 * An actor named baba_yaga that uses the babayaga spine and skeleton file. scheduleFlight starts
 * one visit command on it.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Baba Yaga in her mortar.
 */
public final class BabaYaga extends Actor {
    /**
     * Comes by once after 120 to 600 seconds.
     */
    public final void scheduleFlight() {
        // The delay is drawn in milliseconds, from 120000 up to but not including 600000.
        ArenaActor.startAt(this, new VisitCommand("babayaga_visit", "fly/default", AppEnvironment.random.nextLong(120000L, 600000L)));
    }

    public BabaYaga(VillageArena arena) {
        super(arena);
        setName("baba_yaga");
        spineName = "babayaga";
        skeletonFiles = new String[]{"babayaga.skel"};
    }
}
