/*
 * A singleton photo source for the system image picker; its string form is "picker".
 */
package unnamed;

/**
 * The system's image picker.
 */
public final class PickerPhotoSource implements PhotoSource {
    public static final PickerPhotoSource INSTANCE = new PickerPhotoSource();

    private PickerPhotoSource() {
    }

    @Override
    public String toString() {
        return "picker";
    }
}
