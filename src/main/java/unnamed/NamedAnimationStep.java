/*
 * Plays animationName once through AnimationStep, which is given only the name.
 */
package unnamed;

/**
 * A step that plays the named animation once.
 */
public final class NamedAnimationStep extends AnimationStep {
    public NamedAnimationStep(String animationName, int defaults) {
        super(animationName);
    }
}
