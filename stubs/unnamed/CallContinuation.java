package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

import kotlin.ResultKt;

import okhttp3.Call;

/**
 * Stand-in for the coroutine library's cancellable continuation, here for a caller that awaits
 * an HTTP call: await() enqueues the call, whose answer or failure resumes the continuation;
 * cancel() resumes it with a CancellationException and runs the cancel handler. get() waits for
 * the result, throwing a failure.
 */
public final class CallContinuation {
    private final CountDownLatch resumed = new CountDownLatch(1);
    private volatile Object result;
    private SingleArgCallback cancelHandler;

    public static CallContinuation await(Call call) {
        CallContinuation continuation = new CallContinuation();
        OkHttpContinuation callback = new OkHttpContinuation(0, call, continuation);
        continuation.cancelHandler = callback;
        call.enqueue(callback);
        return continuation;
    }

    public void resumeWith(Object result) {
        // Later resumes overwrite this; the library keeps only the first.
        this.result = result;
        resumed.countDown();
    }

    public void cancel() {
        resumeWith(Results.failure(new CancellationException("Cancelled")));
        // The handler gets null, where the coroutine library passes the cancellation cause.
        cancelHandler.invoke(null);
    }

    public Object get() throws InterruptedException {
        resumed.await();
        ResultKt.throwOnFailure(result);
        return result;
    }
}
