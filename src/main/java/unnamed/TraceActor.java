/*
 * Display object holding what a trace needs: a projector, a target container, whether the line is
 * closed, a width that is 1 by default, and a colour that is 0 until setColor.
 */
package unnamed;

/**
 * The line that an actor leaves behind, in the colour and width given, drawn in the container
 * through the projector.
 */
public final class TraceActor extends DisplayObject {
    public final Projector projector;
    public final DisplayContainer container;
    public final boolean closed;
    public float lineWidth = 1.0f;
    public int color;

    public TraceActor(Projector projector, DisplayContainer container, boolean closed) {
        this.projector = projector;
        this.container = container;
        this.closed = closed;
    }

    public final void setColor(int value) {
        color = value;
    }
}
