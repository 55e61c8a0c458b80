package unnamed;

import java.util.ArrayList;

/**
 * Runs its tasks one after another, in the order they were added.
 */
public final class BaseTaskQueue implements TaskQueue {
    public final ArrayList<BaseTask> tasks = new ArrayList<>();
    private BaseTask running;

    @Override
    public final void add(BaseTask task) {
        tasks.add(task);
        if (running == null) {
            startNext();
        }
    }

    private void startNext() {
        if (tasks.isEmpty()) {
            running = null;
            return;
        }
        running = tasks.remove(0);
        running.onFinishSignal.addListener(event -> startNext());
        running.start();
    }
}
