package unnamed;

/**
 * Stand-in for Compose ui-text's TextGeometricTransform.
 */
public final class TransformSpec {
    public final float scaleX;
    public final float skewX;

    public TransformSpec(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
