/*
 * Measures text width in pixels at a font style's size, using one shared Paint.
 */
package unnamed;

import android.graphics.Paint;

/**
 * Where the GL text is laid out: measures a text in a font style.
 */
public final class Arena {
    private final Paint paint = new Paint();

    /**
     * Synchronized because every call reconfigures the same Paint.
     */
    public synchronized float measureWidth(String text, FontStyle style) {
        paint.setTextSize(style.size);
        return paint.measureText(text);
    }
}
