/*
 * Runnable that passes one GlTouchEvent into the view renderer's touch queue when run; the queue
 * time is kept alongside the event.
 */
package unnamed;

/**
 * Hands a touch, queued at time (ms), to the view's render host on the GL thread.
 */
public final class TouchEventTask implements Runnable {
    public final AppGlSurfaceView view;
    public final GlTouchEvent event;
    public final long time;

    public TouchEventTask(AppGlSurfaceView view, GlTouchEvent event, long time) {
        this.view = view;
        this.event = event;
        this.time = time;
    }

    @Override
    public void run() {
        view.renderer.queueTouch(event);
    }
}
