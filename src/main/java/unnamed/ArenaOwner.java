/*
 * Pairs a VillageArena part with an ArenaActor so callers can pass both together; neither can be
 * changed after construction.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A visitor's hold on the arena: the arena part that hosts it and the actor it lights.
 */
public final class ArenaOwner {
    public final VillageArena host;
    public final ArenaActor arena;

    public ArenaOwner(VillageArena host, ArenaActor arena) {
        this.host = host;
        this.arena = arena;
    }
}
