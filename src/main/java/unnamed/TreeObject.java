/*
 * Wraps a tree's arena actor as a render part: getContext returns that actor, and getLandscape
 * reaches the landscape through the actor's landscape context.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A tree of the landscape, shown by its actor.
 */
public final class TreeObject extends RenderPart {
    public final ArenaActor actor;

    public TreeObject(ArenaActor actor) {
        this.actor = actor;
    }

    public final Object getContext() {
        return actor;
    }

    public final Landscape getLandscape() {
        return actor.landscapeContext.getLandscape();
    }
}
