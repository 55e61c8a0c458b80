/*
 * dispose sets a one-way flag. Nothing here ever clears it, so isDisposed stays true for the rest
 * of the controller's life.
 */
package unnamed;

import android.os.Looper;

/**
 * The controller of the GL thread, which the stage's landscapes and textures run on. Once
 * disposed, GL work no longer makes sense.
 */
public final class GlThreadController extends ThreadController {
    private boolean disposed;

    public GlThreadController(Looper looper) {
        super(looper);
    }

    public final void dispose() {
        disposed = true;
    }

    public final boolean isDisposed() {
        return disposed;
    }
}
