/*
 * Perspective math on public fields only. None of these methods fires onChange, so code that
 * changes a field has to dispatch it.
 */
package unnamed;

/**
 * Perspective of a landscape: a world point at depth z shows focalLength / z times its size,
 * around the vanishing point (vanishingX, vanishingY) of the screen. onChange fires when the
 * perspective changes.
 */
public class ProjectorCore {
    public float focalLength;
    public final EventSignal onChange = new EventSignal(false);
    public float vanishingX;
    public float vanishingY;

    public ProjectorCore(float focalLength) {
        this.focalLength = focalLength;
    }

    public final float scaleAt(float z) {
        // A z of zero gives an infinite or NaN scale, so depth must be non-zero. Example:
        // focalLength 200 at z 100 gives 2.
        return focalLength / z;
    }

    public final float projectX(float x, float z) {
        return vanishingX + x * scaleAt(z);
    }

    public final float projectY(float y, float z) {
        return vanishingY + y * scaleAt(z);
    }

    public final float unprojectX(float screenX, float z) {
        // Inverse of projectX at the same z: vanishingX 50 with scale 2 maps screen x 70 back to
        // world x 10.
        return (screenX - vanishingX) / scaleAt(z);
    }

    public final float unprojectY(float screenY, float z) {
        return (screenY - vanishingY) / scaleAt(z);
    }
}
