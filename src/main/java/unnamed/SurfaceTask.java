/*
 * kind picks the work: kind 0 marks the surface created, runs the view's setup and then dispatches
 * onSurfaceCreated. Any other kind returns pauseBase's result.
 */
package unnamed;

import kotlin.Unit;

/**
 * The GL view's render host callbacks: kind 0 when the GL surface is created, else when the
 * render host reports the pause.
 */
public final class SurfaceTask implements Task {
    public final AppGlSurfaceView view;
    public final int kind;

    public SurfaceTask(AppGlSurfaceView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            // The flag is set before setup and dispatch, so listeners already see the surface as
            // created.
            view.isSurfaceCreated = true;
            view.doGlSurfaceCreated();
            view.onSurfaceCreated.dispatch();
            return Unit.INSTANCE;
        }
        return AppGlSurfaceView.pauseBase(view);
    }
}
