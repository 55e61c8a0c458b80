package unnamed;

/**
 * Stand-in for Compose's layer matrix: 16 floats by columns, and whether it is the identity.
 */
public final class ArrayValue implements ValueSource {
    public final float[] values;
    public final boolean isIdentity;

    public ArrayValue(float[] values, boolean isIdentity) {
        this.values = values;
        this.isIdentity = isIdentity;
    }

    public float[] getValues() {
        return values;
    }
}
