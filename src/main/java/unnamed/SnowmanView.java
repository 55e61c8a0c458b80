/*
 * An arena actor named snowman that loads the snowman skeleton file under the spine name grandpa.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The snowman on the landscape, a placeholder skeleton.
 */
public final class SnowmanView extends ArenaActor {
    public SnowmanView(VillageArena arena) {
        super(arena);
        setName("snowman");
        spineName = "grandpa";
        skeletonFiles = new String[]{"snowman.skel"};
    }
}
