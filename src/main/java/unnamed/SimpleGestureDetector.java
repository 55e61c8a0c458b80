/*
 * Wraps one Android GestureDetector, built for the given context, that reports gestures to the
 * given listener.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

/**
 * The GL view's gesture detector.
 */
public final class SimpleGestureDetector {
    public final GestureDetector detector;

    public SimpleGestureDetector(Context context, GestureListener listener) {
        this.detector = new GestureDetector(context, listener);
    }
}
