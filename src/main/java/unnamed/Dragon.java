/*
 * Sets up the dragon actor's spine files, and lets callers schedule one visit command or set a
 * looping animation.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The dragon.
 */
public final class Dragon extends Actor {
    /**
     * Comes by once after 120 to 600 seconds.
     */
    public final void schedule() {
        // The nextLong bounds are in milliseconds, so the visit delay runs from 120000 inclusive
        // to 600000 exclusive.
        ArenaActor.startAt(this, new VisitCommand("dragon_visit", "fly/default", AppEnvironment.random.nextLong(120000L, 600000L)));
    }

    public Dragon(VillageArena arena) {
        super(arena);
        setName("dragon");
        spineName = "dragon";
        skeletonFiles = new String[]{"dragon.skel"};
    }

    /**
     * Plays the named animation in a loop ("zmey" for the three-headed one).
     */
    public final void setAnimation(String animName) {
        GroundActor.playLoop$default(this, animName, true, 0);
    }
}
