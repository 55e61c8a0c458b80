/*
 * Each posture carries the animation name that Pig.setPosture loops when that posture is set.
 */
package unnamed;

/**
 * How the pig holds itself: standing or sitting, each with its idle animation.
 */
public enum Posture {
    STAND("idle/default"),
    SIT("sit/default");

    public final String animationName;

    Posture(String animationName) {
        this.animationName = animationName;
    }
}
