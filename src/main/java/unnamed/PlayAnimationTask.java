/*
 * An animation step that makes the target actor its owner before it plays.
 */
package unnamed;

/**
 * Plays the animation once on the target actor; ends with it.
 */
public final class PlayAnimationTask extends AnimationStep {
    public final RotationTarget target;

    public PlayAnimationTask(RotationTarget target, String animationName) {
        super(animationName);
        this.target = target;
    }

    @Override
    public void attach() {
        // The owner is set before super.attach so that the animation plays on the target; the
        // target must be a PhysicalObject for the cast.
        setOwner((PhysicalObject) target);
        super.attach();
    }
}
