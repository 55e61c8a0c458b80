package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Stand-in for GLSurfaceView, the GL renderer's host: GLES does not exist under Robolectric. It
 * takes GLSurfaceView's calls, listens to its holder as GLSurfaceView does from its constructor,
 * and runs the renderer's surface-created, surface-changed and frame steps (about 60 a second
 * while resumed) and queued events on the thread that created the view, the stage's thread
 * controller's; it draws nothing. A holder that reports no surface (Robolectric's own) gets one
 * once the view is laid out.
 */
public class BaseGlSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private static final long FRAME_MS = 16;
    private final Handler handler = new Handler(Looper.myLooper());
    private final Runnable frame = this::frame;
    private GLSurfaceView.Renderer renderer;
    private boolean paused;
    private boolean created;
    private boolean ready;

    public BaseGlSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    /**
     * This and the other EGL setters below do nothing here, where GLSurfaceView uses them to pick
     * the EGL version, context and config.
     */
    public void setEGLContextClientVersion(int version) {
    }

    public void setEGLContextFactory(GLSurfaceView.EGLContextFactory factory) {
    }

    public void setDebugFlags(int flags) {
    }

    public void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
    }

    public void setPreserveEGLContextOnPause(boolean preserve) {
    }

    /**
     * The mode is ignored: frames run continuously while resumed and ready, even where
     * GLSurfaceView, in RENDERMODE_WHEN_DIRTY, would draw only on requestRender.
     */
    public void setRenderMode(int mode) {
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
    }

    public void queueEvent(Runnable event) {
        handler.post(event);
    }

    public void onPause() {
        paused = true;
        handler.removeCallbacks(frame);
    }

    public void onResume() {
        paused = false;
        scheduleFrame();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!created) {
            surfaceCreated(getHolder());
        }
        surfaceChanged(getHolder(), 0, w, h);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        created = true;
        handler.post(() -> renderer.onSurfaceCreated(null, null));
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        handler.post(() -> {
            renderer.onSurfaceChanged(null, width, height);
            ready = true;
            scheduleFrame();
        });
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        ready = false;
        handler.removeCallbacks(frame);
    }

    private void scheduleFrame() {
        handler.removeCallbacks(frame);
        if (ready && !paused) {
            handler.postDelayed(frame, FRAME_MS);
        }
    }

    private void frame() {
        renderer.onDrawFrame(null);
        scheduleFrame();
    }
}
