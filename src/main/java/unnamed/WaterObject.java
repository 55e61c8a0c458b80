/*
 * A render part that only holds the water's arena actor.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The water, shown by its actor.
 */
public final class WaterObject extends RenderPart {
    public final ArenaActor actor;

    public WaterObject(ArenaActor actor) {
        this.actor = actor;
    }
}
