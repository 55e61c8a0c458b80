/*
 * Static only, with a private constructor; each call reads the system display density, which is
 * 2.0 at 320 dpi.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Pixels per density unit of the screen.
 */
public final class ScreenDensity {
    private ScreenDensity() {
    }

    public static float get() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
