/*
 * A suspending function written by hand. On the first pass it stores the delay, sets the
 * continuation to state 1, schedules the resume on the main looper and returns the suspended
 * marker. On the resumed pass it checks the result and returns Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Suspends a coroutine for a while: awaitResume(delayMs, continuation) resumes it on the main
 * looper after delayMs.
 */
public class DelayedResumer {
    public final Object awaitResume(long delayMs, ContinuationBase completion) {
        DelayedResumeContinuation continuation;
        // A DelayedResumeContinuation with the top bit set is this function's own continuation
        // being resumed, and clearing the bit restores its state. Any other completion gets a new
        // wrapper.
        if (completion instanceof DelayedResumeContinuation && (((DelayedResumeContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            continuation = (DelayedResumeContinuation) completion;
            continuation.state -= Integer.MIN_VALUE;
        } else {
            continuation = new DelayedResumeContinuation(this, completion);
        }
        // State 0 means the first entry, and state 1 means the resume after the delay.
        if (continuation.state == 0) {
            continuation.savedValue = delayMs;
            continuation.state = 1;
            final DelayedResumeContinuation resumed = continuation;
            new Handler(Looper.getMainLooper()).postDelayed(() -> resumed.resumeWith(Unit.INSTANCE), delayMs);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // Rethrows if the continuation was resumed with a failure.
        ResultKt.throwOnFailure(continuation.result);
        return Unit.INSTANCE;
    }
}
