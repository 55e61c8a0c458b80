/*
 * Wraps an encoded byte array with content-based equals and hashCode, so two arrays with the same
 * bytes compare equal.
 */
package unnamed;

import java.util.Arrays;

/**
 * The encoded bytes of an image (a JPEG photo or a PNG mask); two are equal when their bytes are.
 */
public final class ImageBytes {
    public final byte[] bytes;

    public ImageBytes(byte[] bytes) {
        // The array is kept, not copied, so changing it later changes both equality and hash.
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageBytes && Arrays.equals(bytes, ((ImageBytes) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
