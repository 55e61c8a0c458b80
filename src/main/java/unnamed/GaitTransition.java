/*
 * Immutable pair of an animation name and the distance that animation shifts the actor; both are
 * fixed at construction.
 */
package unnamed;

/**
 * The animation that takes an actor from one gait to another, and how far (offsetX, along its
 * facing) it leaves the actor.
 */
public final class GaitTransition {
    public final String animationName;
    public final float offsetX;

    public GaitTransition(String animationName, float offsetX) {
        this.animationName = animationName;
        this.offsetX = offsetX;
    }
}
