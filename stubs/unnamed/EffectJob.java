package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * Stand-in for the coroutine library's Job: cancelling completes it, and each completion handler
 * gets the cause (at once when it is added after completion).
 */
public final class EffectJob {
    private final ArrayList<SingleArgCallback> handlers = new ArrayList<>();
    private boolean completed;
    private Throwable cause;

    public void cancel(CancellationException cause) {
        if (completed) {
            return;
        }
        completed = true;
        this.cause = cause;
        for (SingleArgCallback handler : new ArrayList<>(handlers)) {
            handler.invoke(cause);
        }
    }

    /**
     * Returns no handle to remove the handler, unlike the library's DisposableHandle.
     */
    public void invokeOnCompletion(SingleArgCallback handler) {
        if (completed) {
            handler.invoke(cause);
        } else {
            handlers.add(handler);
        }
    }
}
