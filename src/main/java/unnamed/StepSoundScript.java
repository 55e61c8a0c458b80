/*
 * Loops the walk animation, sends its events to a TaskLambda (case 26) and does not end when a
 * cycle completes. SOUNDS is the same array as the village's grass step paths.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The actor walks on the spot, with a step sound at the end of each cycle of its walk.
 */
public final class StepSoundScript extends PlayOnceScript {
    public static final String[] SOUNDS = VillageArena.grassStepPaths;

    public StepSoundScript() {
        super("walk/default");
        loop = true;
        eventCallback = new TaskLambda(this, 26);
        finishOnComplete = false;
    }

}
