/*
 * Hosts an OpenGL ES 2.0 surface whose drawing is done by a RenderHost created here, and passes
 * the view's touch and key input to that renderer and to listeners. The constructor sets up EGL
 * and registers two SurfaceTask handlers on the renderer's pause and surface dispatchers. dispose
 * removes those handlers and releases the renderer. onPause and onResume keep a paused flag; when
 * RuntimeFlags.skipPause is set, pausing the base view is left to pauseBase, and isSuperPause
 * records that it happened so onResume resumes the base view. Each touch is copied and queued to
 * the GL thread before the gesture detectors, the subclass hook and the onTouch signal see it.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;

public abstract class AppGlSurfaceView extends BaseGlSurfaceView {
   /**
    * Most recent copied touch event, replaced on each onTouchEvent before the GL-thread task for
    * it is queued.
    */
   HitRequest currentGlEvent;
   private boolean isPaused;
   /**
    * Set when pauseBase has paused the base view; lets onResume resume it even while skipPause
    * holds, and is cleared once it has.
    */
   private boolean isSuperPause;
   /**
    * Read by dispose: the thread controller is released only when this is true.
    */
   public boolean isSurfaceCreated;
   public final EventSignal onSurfaceCreated;
   public final EventSignal onTouch;
   private final EventSignal onKeyDown;
   public final RenderHost renderer;
   private SimpleGestureDetector simpleGestureDetector;
   private ScaleGestureDetector scaleGestureDetector;
   private final Task onGlSurfaceCreatedHandler;
   private final Task onPausedRender;

   public AppGlSurfaceView(Context context) {
      super(context);
      this.onSurfaceCreated = new EventSignal(false);
      this.onTouch = new EventSignal(false);
      this.onKeyDown = new EventSignal(false);
      this.renderer = new RenderHost("app", this, new EventLimit(10));
      this.simpleGestureDetector = new SimpleGestureDetector(context, new GestureListener(this, 1));
      this.scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener(this));
      this.onGlSurfaceCreatedHandler = new SurfaceTask(this, 0);
      this.onPausedRender = new SurfaceTask(this, 1);
      // GLSurfaceView accepts the client version, context factory and config chooser only before
      // setRenderer, so these calls must stay above it.
      this.setEGLContextClientVersion(2);
      this.setEGLContextFactory(new EglContextFactory(this.renderer));
      // These GLSurfaceView flags check for GL errors and log every GL call; they are on only when
      // getRd() is true.
      if (MpLogger.INSTANCE.getRd()) {
         this.setDebugFlags(GLSurfaceView.DEBUG_CHECK_GL_ERROR | GLSurfaceView.DEBUG_LOG_GL_CALLS);
      }

      this.renderer.pauseDispatcher.add(this.onPausedRender);
      this.renderer.surfaceDispatcher.add(this.onGlSurfaceCreatedHandler);

      // setEGLConfigChooser takes red, green, blue, alpha, depth and stencil bits; two device
      // models get a 16-bit depth buffer with different stencil sizes, and all others ask for no
      // depth and one stencil bit.
      try {
         String model = Build.MODEL;
         if (Intrinsics.areEqual(model, "Impress Cube")) {
            super.setEGLConfigChooser(8, 8, 8, 8, 16, 1);
         } else if (TextMatcher.matches(model, "TB-X605")) {
            super.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
         } else {
            super.setEGLConfigChooser(8, 8, 8, 8, 0, 1);
         }
      } catch (Exception e) {
         // A failure is logged and construction goes on with whatever config chooser was in place.
         MpLoggerKt.severe(e);
      }

      this.setRenderer(this.renderer);
      this.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
      // Asks GLSurfaceView to keep the EGL context while paused, so GL resources may survive a
      // pause.
      this.setPreserveEGLContextOnPause(true);
      // Quick scale gestures are turned off unless getRd() is true.
      if (!MpLogger.INSTANCE.getRd()) {
         this.scaleGestureDetector.setQuickScaleEnabled(false);
      }

   }

   // Pauses the underlying GL view once the app has been paused, if that has not happened yet.
   public static final Unit pauseBase(AppGlSurfaceView view) {
      boolean paused = view.isPaused;
      Unit unit = Unit.INSTANCE;
      if (!paused || view.isSuperPause) {
         return unit;
      }
      // Set before the call so that a later onResume knows the base view was paused and must be
      // resumed.
      view.isSuperPause = true;
      view.callSuperOnPause();
      return unit;
   }

   public final EventSignal getOnKeyDown() {
      return this.onKeyDown;
   }

   public final RsStage getStage() {
      return this.renderer.getStage();
   }

   public final ControllerHost getThreadController() {
      return (ControllerHost)this.renderer.getController();
   }

   public final boolean isPaused() {
      return this.isPaused;
   }

   public final void onAppActivityResume() {
      MpLoggerKt.p("AppGlSurface.onAppActivityResume()");
   }

   public abstract void doGlSurfaceCreated();

   public void doDispose() {
   }

   public boolean doTouchEvent(MotionEvent event) {
      return true;
   }

   public final void dispose() {
      if (this.isSurfaceCreated) {
         ((ThreadController)this.renderer.getController()).release();
      }

      // The subclass hook runs while the renderer's dispatchers still hold both handlers; the
      // renderer is released last.
      this.doDispose();
      this.renderer.pauseDispatcher.remove(this.onPausedRender);
      this.renderer.surfaceDispatcher.remove(this.onGlSurfaceCreatedHandler);
      this.renderer.release();
   }

   @Override
   public void onPause() {
      this.isPaused = true;
      // With skipPause set, only the flag changes and the base view keeps running until pauseBase
      // pauses it.
      if (!RuntimeFlags.skipPause) {
         super.onPause();
      }
   }

   @Override
   public void onResume() {
      if (this.isPaused) {
         this.isPaused = false;
      }

      // Resumes the base view whenever it was really paused: always without skipPause, and with it
      // only after pauseBase.
      if (!RuntimeFlags.skipPause || this.isSuperPause) {
         super.onResume();
         this.isSuperPause = false;
      }

   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      this.onKeyDown.dispatch(keyCode);
      return super.onKeyDown(keyCode, event);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      ((ThreadController)ControllerRegistry.requireMainController()).process();
      // The timestamp is taken on the UI thread, before the event is handed to the GL thread.
      final long touchTime = System.currentTimeMillis();
      // The framework may recycle the passed event once this method returns, so the queued task
      // gets its own copy from MotionEvent.obtain.
      MotionEvent ownEvent = MotionEvent.obtain(event);
      GlTouchEvent copy = new GlTouchEvent(Objects.requireNonNull(ownEvent));
      this.currentGlEvent = copy;
      // queueEvent runs the task on the GL thread; the detectors and listeners below get the
      // original event on this thread.
      this.queueEvent(new TouchEventTask(this, copy, touchTime));
      this.simpleGestureDetector.detector.onTouchEvent(event);
      this.scaleGestureDetector.onTouchEvent(event);
      // The subclass hook's result becomes the return value; the default doTouchEvent returns
      // true, so every touch is consumed.
      boolean handled = this.doTouchEvent(event);
      GlTouchEvent touchEvent = new GlTouchEvent(event);
      this.onTouch.dispatch(touchEvent);
      return handled;
   }

   private void callSuperOnPause() {
      super.onPause();
   }
}
