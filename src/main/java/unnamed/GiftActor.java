/*
 * An ArenaActor loaded from the "grandpa" spine with the gift.skel skeleton; wrapState starts
 * null.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A wrapped gift in the village.
 */
public final class GiftActor extends ArenaActor {
    public WrapState wrapState;

    public GiftActor(VillageArena arena) {
        super(arena);
        setName("gift");
        spineName = "grandpa";
        skeletonFiles = new String[]{"gift.skel"};
    }
}
