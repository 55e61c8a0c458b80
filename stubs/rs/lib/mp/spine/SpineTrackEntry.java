package rs.lib.mp.spine;

/**
 * Stand-in for the native spine runtime's track entry: one animation on one track, with its loop
 * flag, time scale, alpha and time in seconds, advanced by the skeleton's updates.
 */
public final class SpineTrackEntry {
    public static final Companion Companion = new Companion();
    /**
     * Frames per second of the skeleton's animations.
     */
    public static final float FPS = 30.0f;
    public final int trackIndex;
    public final String animationName;
    public final float duration;
    public boolean loop;
    public float timeScale = 1.0f;
    public float mixDuration;
    public float alpha = 1.0f;
    public float trackTime;
    public float delay;
    public boolean stopped;
    public boolean complete;
    public boolean disposed;

    public SpineTrackEntry(int trackIndex, String animationName, float duration, boolean loop) {
        this.trackIndex = trackIndex;
        this.animationName = animationName;
        this.duration = duration;
        this.loop = loop;
    }

    public String getAnimationName() {
        return animationName;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getTimeScale() {
        return timeScale;
    }

    public void setTimeScale(float timeScale) {
        this.timeScale = timeScale;
    }

    public void setMixDuration(float mixDuration) {
        this.mixDuration = mixDuration;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getTrackTime() {
        return trackTime;
    }

    public void setTrackTime(float trackTime) {
        this.trackTime = trackTime;
    }

    public float getTrackDuration() {
        return duration;
    }

    /**
     * The share of the animation played, 0 at its start and 1 at its end.
     */
    public float getTrackTimeNormalized() {
        return duration > 0.0f ? trackTime / duration : 0.0f;
    }

    public int getFrameCount() {
        return Math.round(duration * FPS);
    }

    public void setFrame(int frame) {
        trackTime = Companion.frameToSeconds(frame);
    }

    /**
     * Freezes the entry at its current time.
     */
    public void stop() {
        stopped = true;
    }

    public static final class Companion {
        public float frameToSeconds(int frame) {
            return frame / FPS;
        }
    }
}
