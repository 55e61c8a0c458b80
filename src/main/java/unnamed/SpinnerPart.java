/*
 * Pairs a fixed display node with a mutable angle that starts at zero.
 */
package unnamed;

/**
 * A part of a spinner: its angle and the node it turns.
 */
public final class SpinnerPart {
    public float angle;
    public final DisplayNode view;

    public SpinnerPart(DisplayNode view) {
        this.view = view;
    }
}
