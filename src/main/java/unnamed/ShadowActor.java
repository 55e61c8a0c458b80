package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A shadow that takes taps until it hides.
 */
public final class ShadowActor extends ArenaActor {
    public ShadowActor(VillageArena arena) {
        super(arena);
    }

    /**
     * The node that shows the shadow and takes its taps.
     */
    public DisplayNode getView() {
        return this;
    }
}
