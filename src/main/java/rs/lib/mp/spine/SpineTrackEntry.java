package rs.lib.mp.spine;

/**
 * An animation playing on a track of a spine skeleton; here only its track time, in seconds.
 */
public final class SpineTrackEntry {
    public static final Companion Companion = new Companion();
    public float trackTime;

    public final void setTrackTime(float seconds) {
        this.trackTime = seconds;
    }

    public static final class Companion {
        /** Spine animations run at 30 frames a second. */
        public final float frameToSeconds(int frame) {
            return frame / 30.0F;
        }
    }
}
