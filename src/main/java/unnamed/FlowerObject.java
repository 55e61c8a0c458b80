/*
 * A render part that only carries the actor drawing the flower bed.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A flower bed, shown by its actor.
 */
public final class FlowerObject extends RenderPart {
    public final ArenaActor actor;

    public FlowerObject(ArenaActor actor) {
        this.actor = actor;
    }
}
