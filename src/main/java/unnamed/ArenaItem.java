/*
 * A render part tied to an arena actor by attach(actor), which it uses to reach the actor's
 * landscape.
 */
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
        // attach(actor) must come first, or the null actor throws here.
        return actor.landscapeContext.getLandscape();
    }

    public final ArenaActor getArena() {
        return actor;
    }

    /**
     * A shown item is the pig's bath, which it takes; then the actor is where its play of the
     * item has carried it.
     */
    @Override
    public void attach() {
        // A visible item first gets a BathCommand child. In either case, case 14 runs with this
        // item and the part then finishes at once.
        if (visible) {
            addChild(new BathCommand());
        }
        new CaseAction(this, 14).invoke(null);
        finish();
    }
}
