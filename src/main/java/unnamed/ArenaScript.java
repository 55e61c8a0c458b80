package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A script of an actor of the village.
 */
public final class ArenaScript extends Command {
    public ArenaScript(String name) {
        super(name);
    }

    public final VillageArena getArena() {
        return ((ArenaActor) getActor()).landscapeContext;
    }
}
