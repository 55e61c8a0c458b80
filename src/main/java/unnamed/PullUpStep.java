/*
 * The animation name goes through the scene's resolveAnimationName, with false, before super, so
 * the scene must be ready when the step is built.
 */
package unnamed;

/**
 * One move of the pull-ups: plays its animation, as the scene names it, once.
 */
public final class PullUpStep extends ExerciseStep {
    public final GrandpaExerciseScene scene;

    public PullUpStep(GrandpaExerciseScene scene, String animationName) {
        super(scene.resolveAnimationName(animationName, false));
        this.scene = scene;
    }
}
