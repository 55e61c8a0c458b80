/*
 * Runs one BaseTask as its only child, or, in watcher mode, just mirrors that task's outcome.
 */
package unnamed;

/**
 * Wraps one task: starts it, or, as a watcher, only waits until it finishes, with its error.
 */
public final class TaskWrapper extends CompositeTask {
    private final BaseTask task;

    public TaskWrapper(BaseTask task) {
        this.task = task;
    }

    @Override
    public void doStart() {
        // When not a watcher, the task becomes this group's child and runs through CompositeTask's
        // start.
        if (!watcher) {
            add(task);
            super.doStart();
        } else if (task.isSuccess()) {
            done();
        } else {
            // Otherwise it waits for the finish signal, copies the task's error (which may be
            // null), and then ends.
            task.onFinishSignal.addListener(event -> {
                error = task.getError();
                done();
            });
        }
    }
}
