package unnamed;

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
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(2);
            ShadowLooper.idleMainLooper();
        }
    }

    public static void finish(BaseTask task) throws InterruptedException {
        boolean[] finished = {false};
        task.onFinishSignal.addListener(event -> finished[0] = true);
        task.start();
        idleUntil(() -> finished[0]);
    }
}
