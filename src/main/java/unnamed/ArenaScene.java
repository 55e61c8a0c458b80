/*
 * An actor command with its own SoundPlayer, made per instance, and a getter that casts its actor
 * to ArenaActor.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A command of an arena actor that plays its own sounds through its sound target.
 */
public class ArenaScene extends ActorCommand {
    private final SoundPlayer soundTarget = new SoundPlayer();

    public ArenaScene(String name, String animationName) {
        super(name, animationName);
    }

    public final ArenaActor getArenaActor() {
        // Throws ClassCastException if the command's actor is not an ArenaActor.
        return (ArenaActor) getActor();
    }

    public final SoundPlayer getSoundTarget() {
        return soundTarget;
    }
}
