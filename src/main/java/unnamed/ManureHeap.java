/*
 * Sets up the heap actor's name, spine and skeleton file; dispose() takes it out of the landscape
 * container.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The manure an animal leaves, a placeholder skeleton: hidden until spawned, gone once its
 * script is released.
 */
public final class ManureHeap extends ArenaActor implements DisposableActor {
    public ManureHeap(VillageArena arena) {
        super(arena);
        setName("manure");
        spineName = "grandpa";
        skeletonFiles = new String[]{"manure.skel"};
    }

    @Override
    public void dispose() {
        landscapeContext.getContainer().removeChild(this);
    }
}
