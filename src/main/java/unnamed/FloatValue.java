/*
 * Boxes one float so that all code holding the same instance sees each change made through
 * setValue.
 */
package unnamed;

/**
 * A float that can change.
 */
public final class FloatValue {
    private float value;

    public FloatValue(float value) {
        this.value = value;
    }

    public final float getValue() {
        return value;
    }

    public final void setValue(float value) {
        this.value = value;
    }
}
