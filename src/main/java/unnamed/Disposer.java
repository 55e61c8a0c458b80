/*
 * Recycles a bitmap and does nothing when given null.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Frees the memory of bitmaps that are no longer used.
 */
public final class Disposer {
    private Disposer() {
    }

    public static void dispose(Bitmap bitmap) {
        if (bitmap != null) {
            // After recycle, the bitmap must not be drawn or read again.
            bitmap.recycle();
        }
    }
}
