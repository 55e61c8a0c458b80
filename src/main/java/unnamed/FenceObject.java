/*
 * Exposes the fence's actor as its context, and the landscape reached through that actor's arena.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A fence of the landscape, shown by its actor.
 */
public final class FenceObject extends RenderPart {
    public final ArenaActor actor;

    public FenceObject(ArenaActor actor) {
        this.actor = actor;
    }

    public final Object getContext() {
        return actor;
    }

    public final Landscape getLandscape() {
        return actor.landscapeContext.getLandscape();
    }
}
