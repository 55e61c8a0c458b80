package unnamed;

/**
 * Perspective of a landscape: a world point at depth z shows focalLength / z times its size,
 * around the vanishing point at the origin. onChange fires when the perspective changes.
 */
public class ProjectorCore {
    public float focalLength;
    public final EventSignal onChange = new EventSignal(false);

    public ProjectorCore(float focalLength) {
        this.focalLength = focalLength;
    }

    public final float scaleAt(float z) {
        return focalLength / z;
    }

    public final float projectX(float x, float z) {
        return x * scaleAt(z);
    }

    public final float projectY(float y, float z) {
        return y * scaleAt(z);
    }

    public final float unprojectX(float screenX, float z) {
        return screenX / scaleAt(z);
    }

    public final float unprojectY(float screenY, float z) {
        return screenY / scaleAt(z);
    }
}
