/*
 * Holds a replaceable array of parts plus speed and amplitude floats, both zero until set.
 */
package unnamed;

/**
 * Parts that swing on each tick, within amplitude, faster with speed.
 */
public final class Spinner {
    public SpinnerPart[] parts;
    public float speed;
    public float amplitude;

    public Spinner(SpinnerPart[] parts) {
        this.parts = parts;
    }
}
