/*
 * A Projector built on a camera that also keeps a fixed reference to the arena actor it projects
 * for.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The projector of an arena actor: the landscape's camera, kept with the actor it serves.
 */
public final class ArenaProjector extends Projector {
    public final ArenaActor actor;

    public ArenaProjector(ArenaActor actor, Camera camera) {
        super(camera);
        this.actor = actor;
    }
}
