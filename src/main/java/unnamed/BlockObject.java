/*
 * A render part that only holds the arena actor it was given at construction.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A test block, shown by its actor.
 */
public final class BlockObject extends RenderPart {
    public final ArenaActor actor;

    public BlockObject(ArenaActor actor) {
        this.actor = actor;
    }
}
