/*
 * An arena actor with one extra field, the render part it should take up next, which is null until
 * set.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A small animal of the village, with the action it is to take up next.
 */
public class Critter extends ArenaActor {
    public RenderPart pendingAction;

    public Critter(VillageArena arena) {
        super(arena);
    }
}
