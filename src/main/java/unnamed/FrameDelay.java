package unnamed;

/**
 * A wait of some animation frames, and the seconds waited so far.
 */
public final class FrameDelay {
    public final int frames;
    public float elapsed;

    public FrameDelay(int frames) {
        this.frames = frames;
    }
}
