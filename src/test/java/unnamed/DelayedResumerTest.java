/*
 * Checks that DelayedResumer.awaitResume suspends at once and resumes the caller after the delay,
 * on the main looper. Robolectric's idleFor advances the looper's clock by hand, so the timing is
 * exact.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class DelayedResumerTest {
    /**
     * Records what reached the outermost continuation; null means nothing has resumed yet.
     */
    private Object resumedWith;

    @Test
    public void awaitResumeSuspendsAndResumesAfterTheDelay() {
        Continuation<Object> root = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                resumedWith = result;
            }
        };
        // invokeSuspend passes its input through, so whatever awaitResume resumes with arrives
        // unchanged at root.
        ContinuationBase caller = new ContinuationBase(root) {
            protected Object invokeSuspend(Object result) {
                return result;
            }
        };
        // COROUTINE_SUSPENDED as the return value means the caller has to wait for a later resume
        // instead of getting a value now.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), new DelayedResumer().awaitResume(500L, caller));
        // 499 ms is one short of the 500 ms delay, so nothing has resumed yet; the one extra
        // millisecond reaches it, and root receives Unit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(resumedWith);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Unit.INSTANCE, resumedWith);
    }
}
