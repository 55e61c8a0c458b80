/*
 * Runs tasks strictly one at a time in the order they are added. add() appends a task and, when
 * the queue is idle, starts the next one; each started task's finish signal then calls startNext.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Runs its tasks one after another, in the order they were added; tasks lists them all.
 */
public final class BaseTaskQueue implements TaskQueue {
    public final ArrayList<BaseTask> tasks = new ArrayList<>();
    private int next;
    private boolean running;

    @Override
    public final void add(BaseTask task) {
        tasks.add(task);
        if (!running) {
            startNext();
        }
    }

    private void startNext() {
        // Drops to false once next passes the end, so the next add() starts again from the new
        // task.
        running = next < tasks.size();
        if (running) {
            BaseTask task = tasks.get(next++);
            // Runs on every finish, with or without an error, so a failed task does not stall the
            // queue.
            task.onFinishSignal.addListener(event -> startNext());
            task.start();
        }
    }
}
