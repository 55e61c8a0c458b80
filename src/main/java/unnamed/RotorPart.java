/*
 * Pairs a mutable angle, starting at 0, with a fixed display node.
 */
package unnamed;

/**
 * A rotating part of a wheel: its angle and the node it turns.
 */
public final class RotorPart {
    public float angle;
    public final DisplayNode view;

    public RotorPart(DisplayNode view) {
        this.view = view;
    }
}
