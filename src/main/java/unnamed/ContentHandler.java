/*
 * Holds the arena actor whose spine content it serves; the actor is fixed in the constructor.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Holds the actor whose spine content it serves.
 */
public final class ContentHandler {
    public final ArenaActor actor;

    public ContentHandler(ArenaActor actor) {
        this.actor = actor;
    }
}
