package unnamed;

/**
 * One move of the pull-ups: plays its animation, as the scene names it, once.
 */
public final class PullUpStep extends PartBase {
    public final GrandpaExerciseScene scene;
    private final AnimationStep step;

    public PullUpStep(GrandpaExerciseScene scene, String animationName) {
        this.scene = scene;
        step = new AnimationStep(scene.resolveAnimationName(animationName, false));
    }

    @Override
    public void attach() {
        step.setOwner(getOwner());
        step.start();
    }

    @Override
    public void update(long delta) {
        step.tick(delta);
        if (step.isFinished()) {
            finish();
        }
    }
}
