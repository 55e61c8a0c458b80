/*
 * ArenaActor for one insect, taking its name and skeleton file from its InsectType inside the
 * shared "insects" spine.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A flying insect of its type.
 */
public final class InsectActor extends ArenaActor {
    public final InsectType type;

    public InsectActor(VillageArena arena, InsectType type) {
        super(arena);
        this.type = type;
        setName(type.skeletonName);
        spineName = "insects";
        // For example, MOTH gives "moth.skel".
        skeletonFiles = new String[]{type.skeletonName + ".skel"};
    }
}
