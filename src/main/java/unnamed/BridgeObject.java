package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The bridge, shown by its actor; one thing crosses it at a time.
 */
public final class BridgeObject extends RenderPart {
    public final ArenaActor actor;

    public BridgeObject(ArenaActor actor) {
        this.actor = actor;
    }

    public final Landscape getLandscape() {
        return actor.landscapeContext.getLandscape();
    }

    public final ArenaActor getActor() {
        return actor;
    }
}
