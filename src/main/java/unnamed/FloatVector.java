package unnamed;

/**
 * A 3D world point.
 */
public final class FloatVector {
    public final float[] values;

    public FloatVector(float x, float y, float z) {
        this.values = new float[]{x, y, z};
    }
}
