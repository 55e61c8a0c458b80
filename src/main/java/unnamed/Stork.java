/*
 * An ArenaActor that uses the stork skeleton. start runs a VisitCommand named after the actor plus
 * "_round", so "stork1" gets "stork1_round".
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A stork of the bird flocks: start sends it on its round.
 */
public final class Stork extends ArenaActor {
    public Stork(VillageArena arena, String name) {
        super(arena);
        setName(name);
        spineName = "stork";
        skeletonFiles = new String[]{"stork.skel"};
    }

    public final void start() {
        ArenaActor.startAt(this, new VisitCommand(getName() + "_round", "fly/default", 0L));
    }
}
