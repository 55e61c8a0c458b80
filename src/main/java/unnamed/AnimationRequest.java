/*
 * Reverses playback by negating the time scale: with speed 1.5 and reversed set, getTimeScale
 * returns -1.5. The no-argument constructor asks for the refusal gesture.
 */
package unnamed;

/**
 * A request to play an animation once on the actor's base track; reversed plays it from its end
 * back to its start. defaults is the mask of the call's defaulted arguments.
 */
public final class AnimationRequest extends BaseTrack {
    public boolean reversed;

    public AnimationRequest(String animName, int defaults) {
        super(animName, false, false);
    }

    @Override
    public float getTimeScale() {
        return reversed ? -speed : speed;
    }

    /**
     * The actor's gesture when it turns an activity down.
     */
    public static final String REFUSAL_ANIMATION = "mini_scene/scratch_head";

    public AnimationRequest() {
        this(REFUSAL_ANIMATION, 0);
    }
}
