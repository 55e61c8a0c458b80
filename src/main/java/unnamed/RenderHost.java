/*
 * The view's renderer, which drives the stage. queueTouch collects hit requests. Each drawn frame
 * dispatches at most eventLimit.max of them, in arrival order, and then ticks the stage by the
 * milliseconds elapsed. onSurfaceChanged copies the surface size into the stage. release empties
 * the touch queue and disposes the thread controller, and dispose does only that. addPart keeps
 * each part in parts and listens for its finish.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The GL view's renderer: owns the stage and its thread controller. Once the surface is created
 * it fires surfaceDispatcher; each frame hands the stage up to the event limit of queued touches
 * and ticks it by the time since the last frame; a frame while its view is paused fires
 * pauseDispatcher instead.
 */
public final class RenderHost implements GLSurfaceView.Renderer {
    public final String name;
    public final AppGlSurfaceView view;
    public final EventLimit eventLimit;
    public final EventSignal pauseDispatcher = new EventSignal(false);
    public final EventSignal surfaceDispatcher = new EventSignal(false);
    public final ControlList controls;
    private final GlThreadController controller;
    private final RsStage stage;
    private final ArrayDeque<HitRequest> touches = new ArrayDeque<>();
    /**
     * -1 marks that no frame has been drawn yet, so the first tick gets delta 0.
     */
    private long lastFrameTime = -1;

    public RenderHost(String name, AppGlSurfaceView view, EventLimit eventLimit) {
        this.name = name;
        this.view = view;
        this.eventLimit = eventLimit;
        // The GL thread is the thread that creates the view.
        controller = new GlThreadController(Looper.myLooper());
        stage = new RsStage(controller);
        // The stage keeps a reference back to this renderer.
        stage.renderer = this;
        // Read from the stage's UI manager once, at construction.
        controls = stage.getUiManager().controlList;
    }

    public RsStage getStage() {
        return stage;
    }

    public GlThreadController getController() {
        return controller;
    }

    public void queueTouch(HitRequest e) {
        touches.add(e);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        surfaceDispatcher.dispatch(null);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The width and height from the GL callback are stored unchanged.
        stage.width = width;
        stage.height = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // A paused frame returns before touches and tick, so queued touches wait until drawing
        // resumes.
        if (view.isPaused()) {
            pauseDispatcher.dispatch(null);
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Example: frames at 1000 and 1016 ms give delta 16. lastFrameTime is not updated while
        // paused, so the first frame after a pause includes the paused time.
        long delta = lastFrameTime < 0 ? 0 : now - lastFrameTime;
        lastFrameTime = now;
        // Touches over the limit stay queued for later frames: with a limit of 2 and five queued,
        // three wait.
        for (int i = 0; i < eventLimit.max && !touches.isEmpty(); i++) {
            stage.dispatchMotion(touches.poll());
        }
        stage.tick(delta);
    }

    public void release() {
        touches.clear();
        controller.dispose();
    }

    /**
     * Plays a part until it finishes; once closing, the host disposes itself after its last part.
     */
    public void addPart(RenderPart part) {
        parts.add(part);
        // The finish listener is added before start, so a part that finishes during start is still
        // caught.
        part.onFinish.addListener(new TaskEventHandler(this, 19));
        part.start();
    }

    public void dispose() {
        release();
    }

    /**
     * The parts in play, added by addPart.
     */
    public final ArrayList<RenderPart> parts = new ArrayList<>();
    public boolean closing;
    public boolean busy;
    public boolean paused;
}
