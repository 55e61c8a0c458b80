package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A thing on the road, shown by its actor.
 */
public final class ArenaItem extends RenderPart {
    public ArenaActor actor;
    public boolean visible;

    /**
     * Puts the item with its actor.
     */
    public final void attach(ArenaActor actor) {
        this.actor = actor;
    }

    public final Landscape getLandscape() {
        return actor.landscapeContext.getLandscape();
    }

    public final ArenaActor getArena() {
        return actor;
    }
}
