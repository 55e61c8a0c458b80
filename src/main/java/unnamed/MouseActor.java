package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A mouse from its hole.
 */
public final class MouseActor extends ArenaActor {

    /**
     * The spawner's parent is cast to VillageArena, so the spawner must sit under one when this
     * constructor runs.
     */
    public MouseActor(MouseSpawner spawner) {
        super((VillageArena) spawner.parent);
        setName("mouse");
        spineName = "mouse";
        skeletonFiles = new String[]{"mouse.skel"};
    }
}
