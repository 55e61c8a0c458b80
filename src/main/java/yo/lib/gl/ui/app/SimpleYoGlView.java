/*
 * Tracks whether the view's load task succeeded.
 */
package yo.lib.gl.ui.app;

import kotlin.Unit;

import unnamed.AsyncDispatchTask;
import unnamed.GlContext;

/**
 * A GL view that shows once its load task finishes.
 */
public final class SimpleYoGlView {
    public boolean loaded;

    public static Object onTaskFinish(GlContext context, SimpleYoGlView view, AsyncDispatchTask event) {
        // A failed task sets loaded back to false, not only a successful one to true.
        view.loaded = event.getTask().isSuccess();
        return Unit.INSTANCE;
    }
}
