/*
 * Overrides none of SimpleOnGestureListener's callbacks, so every gesture gets the default
 * handling, which returns false. view and kind are only stored.
 */
package unnamed;

import android.view.GestureDetector;

/**
 * Gestures of a GL view; kind names its owner's case.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final AppGlSurfaceView view;
    public final int kind;

    public GestureListener(AppGlSurfaceView view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
