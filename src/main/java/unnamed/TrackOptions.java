/*
 * Immutable bundle of track settings, set in one constructor call and read field by field. Nothing
 * here checks the values, so any timeScale, mixDuration or startTime, negative ones included, is
 * kept exactly as given. The defaults mask is also stored as passed, for whoever reads these
 * options to interpret.
 */
package unnamed;

/**
 * What was asked of a track: the animation, loop, queue, reverse, time scale, mix, start time,
 * hold, and the mask of the values left at their defaults.
 */
public final class TrackOptions {
    public final String animName;
    public final boolean loop;
    public final boolean queue;
    public final boolean reversed;
    public final float timeScale;
    public final float mixDuration;
    public final float startTime;
    public final boolean hold;
    public final int defaults;

    public TrackOptions(String animName, boolean loop, boolean queue, boolean reversed, float timeScale, float mixDuration, float startTime,
            boolean hold, int defaults) {
        this.animName = animName;
        this.loop = loop;
        this.queue = queue;
        this.reversed = reversed;
        this.timeScale = timeScale;
        this.mixDuration = mixDuration;
        this.startTime = startTime;
        this.hold = hold;
        this.defaults = defaults;
    }
}
