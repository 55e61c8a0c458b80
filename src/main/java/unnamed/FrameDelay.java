/*
 * Immutable count of frames to wait.
 */
package unnamed;

/**
 * A wait of some animation frames.
 */
public final class FrameDelay {
    public final int frames;

    public FrameDelay(int frames) {
        this.frames = frames;
    }
}
