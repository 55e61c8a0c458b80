/*
 * An arena actor drawn with the skater skeleton; the skating command sets its public state field
 * to 2.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * An actor on skates; state 2 means it is skating.
 */
public final class Skater extends ArenaActor {
    public int state;

    public Skater(VillageArena arena) {
        super(arena);
        setName("skater");
        spineName = "skater";
        skeletonFiles = new String[]{"skater.skel"};
    }
}
