/*
 * RenderPart that only keeps a reference to the house's ArenaActor.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The house, shown by its actor.
 */
public final class HouseObject extends RenderPart {
    public final ArenaActor actor;

    public HouseObject(ArenaActor actor) {
        this.actor = actor;
    }
}
