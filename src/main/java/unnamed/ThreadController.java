/*
 * Serialises work onto one Looper's thread through a Handler. post queues work under a lock and
 * schedules process, which drains the queue on that thread. release drops the queued work and any
 * pending handler messages, and it makes later posts return without queuing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

/**
 * The controller of a looper thread: runs posted work on that thread, in order, and checks that
 * callers are on it. process() runs the work posted so far at once; once released it takes no
 * more.
 */
public class ThreadController extends Controller implements ControllerHost {
    private final Handler handler;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean released;

    public ThreadController(Looper looper) {
        handler = new Handler(looper);
    }

    public final boolean isCurrentThread() {
        return handler.getLooper().isCurrentThread();
    }

    public final void checkThread() {
        // Any method that needs the looper thread can call this to fail fast, with the offending
        // thread's name in the message.
        if (!isCurrentThread()) {
            throw new IllegalStateException("Wrong thread: " + Thread.currentThread().getName());
        }
    }

    /**
     * Each post schedules its own process call. The first call to run drains everything queued, so
     * the later ones find the queue empty and return.
     */
    public final void post(Runnable work) {
        synchronized (queue) {
            if (released) {
                return;
            }
            queue.add(work);
        }
        handler.post(this::process);
    }

    public final void process() {
        checkThread();
        while (true) {
            Runnable work;
            synchronized (queue) {
                // Only the poll holds the lock, so running work may post more work, and this same
                // loop picks it up.
                work = queue.poll();
            }
            if (work == null) {
                return;
            }
            work.run();
        }
    }

    public final void release() {
        synchronized (queue) {
            released = true;
            queue.clear();
        }
        // Also cancels scheduled process calls and any postDelayed work still waiting.
        handler.removeCallbacksAndMessages(null);
    }

    public final void postDelayed(Runnable work, long delayMs) {
        // Bypasses the queue and the released flag, so this work runs in handler order, separately
        // from posted work.
        handler.postDelayed(work, delayMs);
    }
}
