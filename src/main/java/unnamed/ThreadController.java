package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The controller of a looper thread: runs posted work on that thread and checks that callers are
 * on it.
 */
public class ThreadController extends Controller {
    private final Handler handler;

    public ThreadController(Looper looper) {
        handler = new Handler(looper);
    }

    public final boolean isCurrentThread() {
        return handler.getLooper().isCurrentThread();
    }

    public final void checkThread() {
        if (!isCurrentThread()) {
            throw new IllegalStateException("Wrong thread: " + Thread.currentThread().getName());
        }
    }

    public final void post(Runnable work) {
        handler.post(work);
    }

    public final void postDelayed(Runnable work, long delayMs) {
        handler.postDelayed(work, delayMs);
    }
}
