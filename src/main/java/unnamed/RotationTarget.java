/*
 * Both static helpers do the same thing: they run the given part on the actor through runScript,
 * with null as the second argument.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A character that turns to and plays with another, such as a badminton player; its scripts and
 * poses start on it at once.
 */
public interface RotationTarget {
    static void startScript(ArenaActor actor, RenderPart script) {
        actor.runScript(script, null);
    }

    static void applyPose(ArenaActor actor, RenderPart pose) {
        actor.runScript(pose, null);
    }
}
