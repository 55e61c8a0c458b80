/*
 * Extends Android's SimpleOnScaleGestureListener without overriding any callback, so pinches get
 * the base class defaults; it only holds its view.
 */
package unnamed;

import android.view.ScaleGestureDetector;

/**
 * Pinch gestures of a GL view.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final AppGlSurfaceView view;

    public ScaleListener(AppGlSurfaceView view) {
        this.view = view;
    }
}
