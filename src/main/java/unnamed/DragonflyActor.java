/*
 * Creates a dragonfly actor in the field's parent arena; if that parent is not a VillageArena, the
 * cast throws.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A dragonfly of the dragonfly field.
 */
public final class DragonflyActor extends ArenaActor {

    public DragonflyActor(DragonflyField spawner) {
        super((VillageArena) spawner.parent);
        setName("dragonfly");
        spineName = "dragonfly";
        skeletonFiles = new String[]{"dragonfly.skel"};
    }
}
