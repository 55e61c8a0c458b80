/*
 * Gives the tests helpers that step Robolectric's main looper: polling for a condition until a 10
 * s deadline, stepping a fixed amount of looper time, starting a task and waiting for its finish
 * signal, and draining the thread pool between tests.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the main looper until a condition holds, as background work hands its results to the main
 * thread.
 */
public final class Tasks {
    private Tasks() {
    }

    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock deadline of 10 s; the condition is checked before each step, so one that
        // already holds returns at once without idling.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // The short sleep gives pool threads time to post their results before the looper is
            // run again.
            Thread.sleep(2);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Runs the main looper for the given time, a tenth of a second at a time.
     */
    public static void frames(long ms) {
        // Rounds up to whole slices: 150 ms runs two slices, 200 ms of looper time.
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    public static void finish(BaseTask task) throws InterruptedException {
        boolean[] finished = {false};
        // The listener is added before start, so a task that finishes at once still sets the flag.
        task.onFinishSignal.addListener(event -> finished[0] = true);
        task.start();
        idleUntil(() -> finished[0]);
    }

    /**
     * Lets the background work that a test started end and hands its results to the main thread, so
     * that none of it runs into the next test.
     */
    public static void settle() throws InterruptedException {
        for (int round = 0; round < 20; round++) {
            CountDownLatch drained = new CountDownLatch(1);
            // Queues a countdown behind the work already on the pool and waits up to 10 s for it
            // to run.
            ThreadPool.DEFAULT.execute(drained::countDown);
            drained.await(10, TimeUnit.SECONDS);
            // Stops once the main looper has nothing pending; otherwise runs what was posted,
            // which may queue more pool work, and tries again, for up to 20 rounds.
            if (ShadowLooper.shadowMainLooper().isIdle()) {
                return;
            }
            ShadowLooper.idleMainLooper();
        }
    }
}
