/*
 * A singleton photo source with no state, whose text form is "camera".
 */
package unnamed;

/**
 * A photo taken with the camera.
 */
public final class CameraPhotoSource implements PhotoSource {
    public static final CameraPhotoSource INSTANCE = new CameraPhotoSource();

    private CameraPhotoSource() {
    }

    @Override
    public String toString() {
        return "camera";
    }
}
