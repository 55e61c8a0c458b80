/*
 * Holds the actor that shows the stone and adds no behaviour of its own.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A stone, shown by its actor.
 */
public final class StoneObject extends RenderPart {
    public final ArenaActor actor;

    public StoneObject(ArenaActor actor) {
        this.actor = actor;
    }
}
