/*
 * A stage event of type "frame", with no data of its own.
 */
package unnamed;

/**
 * A frame about to be drawn.
 */
public final class FrameEvent extends StageEvent {
    public FrameEvent() {
        super("frame");
    }
}
