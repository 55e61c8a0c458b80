/*
 * Collects the tasks into a CompletionGroup that calls callback when they are done.
 */
package unnamed;

/**
 * Runs the callback once all the given load tasks have finished (null ones are done already).
 */
public final class ParallelTasks {
    private final LoadTask[] tasks;

    public ParallelTasks(LoadTask[] tasks) {
        this.tasks = tasks;
    }

    public final void start(SingleArgCallback callback) {
        CompletionGroup group = new CompletionGroup();
        group.setOnFinishCallbackFun(callback);
        for (LoadTask task : tasks) {
            group.addOrNot(task);
        }
        // Switched on only after every task has been added, so the group starts watching with its
        // full set.
        group.setWatcher(true);
    }
}
