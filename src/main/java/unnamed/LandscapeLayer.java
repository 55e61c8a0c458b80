/*
 * Adds nothing to ArenaActor but its own type, so a scene can make a layer for its VillageArena
 * and hand it to LayerScript to be staged and shown.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A spine layer that a scene shows over the arena for its props, such as the badminton shuttle:
 * its flights ("high/from_pa", "high/to_ma") are its animations, which a ChainedTaskGroup plays
 * one after another.
 */
public final class LandscapeLayer extends ArenaActor {
    public LandscapeLayer(VillageArena arena) {
        super(arena);
    }
}
