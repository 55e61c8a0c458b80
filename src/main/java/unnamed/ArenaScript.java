/*
 * A named command that, when executed, adds a blocking LandscapeActionTask playing its animation.
 * It reaches the village arena through its actor.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A script of an actor of the village: it plays its animation as its arena task.
 */
public final class ArenaScript extends Command {
    public final String animationName;

    public ArenaScript(String name, String animationName) {
        super(name);
        this.animationName = animationName;
    }

    @Override
    public void execute() {
        LandscapeActionTask play = new LandscapeActionTask(this, animationName);
        play.blocking = true;
        addChild(play);
    }

    public final VillageArena getArena() {
        // The actor must be an ArenaActor, or this cast throws.
        return ((ArenaActor) getActor()).landscapeContext;
    }
}
