/*
 * A command named spawn that holds one actor; when attached, it hands itself to CaseAction case
 * 11, which does the work.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Puts the actor into the village's container.
 */
public final class ArenaSpawn extends Command {
    public final ArenaActor arena;

    public ArenaSpawn(ArenaActor arena) {
        super("spawn");
        this.arena = arena;
    }

    @Override
    public void attach() {
        new CaseAction(this, 11).invoke(null);
    }
}
