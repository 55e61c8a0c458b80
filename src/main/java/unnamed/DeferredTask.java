/*
 * Merges repeated schedule calls into one run of the work on the current thread's controller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Work run once on the current thread's controller after the work posted before it; scheduling
 * it again before it ran does not run it twice.
 */
public final class DeferredTask {
    public final Function0<?> work;
    public final String name;
    private boolean scheduled;

    public DeferredTask(Function0<?> work, String name, Object unused) {
        this.work = work;
        this.name = name;
    }

    public void schedule() {
        if (scheduled) {
            return;
        }
        // The flag is set before posting, so any further call made before the work runs returns
        // early.
        scheduled = true;
        ((ThreadController) ControllerRegistry.currentController()).post(() -> {
            // The flag is cleared before the work runs, so the work may schedule itself again and
            // get one more run.
            scheduled = false;
            work.invoke();
        });
    }
}
