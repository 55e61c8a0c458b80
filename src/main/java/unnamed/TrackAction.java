/*
 * Immutable pair of a track index and an animation name, fixed at construction.
 */
package unnamed;

/**
 * An animation played once on the given track of the actor.
 */
public final class TrackAction {
    public final int trackIndex;
    public final String animationName;

    public TrackAction(int trackIndex, String animationName) {
        this.trackIndex = trackIndex;
        this.animationName = animationName;
    }
}
