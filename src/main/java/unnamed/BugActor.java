/*
 * An arena actor for a bug, created in its spawner's parent VillageArena with the bug skeleton.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A bug on the ground.
 */
public final class BugActor extends Critter {

    public BugActor(BugSpawner spawner) {
        // The spawner's parent must be a VillageArena, or the cast throws.
        super((VillageArena) spawner.parent);
        setName("bug");
        spineName = "bug";
        skeletonFiles = new String[]{"bug.skel"};
    }
}
