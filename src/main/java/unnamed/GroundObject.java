/*
 * RenderPart that wraps an ArenaActor, exposes it as its context, and creates one SoundPlayer on
 * demand.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * An object on the ground, shown by its actor.
 */
public final class GroundObject extends RenderPart {
    public final ArenaActor actor;

    public GroundObject(ArenaActor actor) {
        this.actor = actor;
    }

    public final Object getContext() {
        return actor;
    }

    private SoundPlayer soundPlayer;

    public final SoundPlayer getSoundPlayer() {
        // The player is created on the first call, and the same instance is returned on every call
        // after that.
        if (soundPlayer == null) {
            soundPlayer = new SoundPlayer();
        }
        return soundPlayer;
    }
}
