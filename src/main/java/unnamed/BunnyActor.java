/*
 * An arena actor for a bunny, made in its spawner's parent VillageArena with the bunny skeleton.
 * isEaster starts false and is set from outside.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A bunny; the Easter bunny wears its Easter skin.
 */
public final class BunnyActor extends ArenaActor implements Renderable {
    public boolean isEaster;

    public BunnyActor(BunnySpawner spawner) {
        super((VillageArena) spawner.parent);
        setName("bunny");
        spineName = "bunny";
        skeletonFiles = new String[]{"bunny.skel"};
    }
}
