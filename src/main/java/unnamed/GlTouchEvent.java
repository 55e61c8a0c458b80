/*
 * Converts one Android MotionEvent and keeps the original event alongside it.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * A touch of the GL view as a stage motion, in the view's pixels.
 */
public final class GlTouchEvent extends HitRequest {
    public final MotionEvent event;

    public GlTouchEvent(MotionEvent event) {
        // getActionMasked drops the pointer-index bits, and getX and getY read the first pointer.
        super(event.getActionMasked(), event.getX(), event.getY(), event.getPointerCount());
        this.event = event;
    }
}
