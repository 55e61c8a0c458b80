/*
 * Adds two hooks to AnimationStep: onStart gets the step before its animation starts, and onEnd
 * gets it on detach; either may be null.
 */
package unnamed;

/**
 * Plays the animation once on the actor; onStart gets the step when it starts and onEnd when
 * it has ended.
 */
public class AnimAction extends AnimationStep {
    public SingleArgCallback onStart;
    public SingleArgCallback onEnd;

    public AnimAction(String animationName) {
        super(animationName);
    }

    @Override
    public void attach() {
        if (onStart != null) {
            onStart.invoke(this);
        }
        super.attach();
    }

    @Override
    public void detach() {
        if (onEnd != null) {
            onEnd.invoke(this);
        }
    }
}
