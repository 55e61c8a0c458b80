/*
 * Counts tasks that are still running. Each task that finishes removes itself and calls check.
 * Once the group watches and nothing is running, the finish callback fires, and only once. Turning
 * watcher on asks for a check, which runs later if the thread has a ThreadController and at once
 * otherwise.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Waits for the tasks added to it; once watching, it calls its finish callback when none of them
 * runs any more. A null task (a load that was already done) adds nothing.
 */
public class CompletionGroup {
    /**
     * Holds only the tasks that have not finished; each one removes itself in its finish listener.
     */
    private final ArrayList<BaseTask> running = new ArrayList<>();
    private boolean watcher;
    /**
     * Guards the callback, so it is called at most once however many checks follow.
     */
    private boolean fired;
    private SingleArgCallback onFinish;

    public final void setWatcher(boolean value) {
        watcher = value;
        post();
    }

    public final void setOnFinishCallbackFun(SingleArgCallback callback) {
        onFinish = callback;
    }

    public final void addOrNot(BaseTask task) {
        // A task that has already succeeded is not added, since it would never signal again and
        // would keep the group from firing.
        if (task == null || task.isSuccess()) {
            return;
        }
        running.add(task);
        task.onFinishSignal.add((Task) () -> {
            running.remove(task);
            // This is the check that fires when the last task ends; before watcher is set it does
            // nothing.
            check();
            return null;
        });
    }

    /**
     * Checks on a later turn of the thread's controller, after the adding caller is done.
     */
    private void post() {
        Controller controller = ControllerRegistry.currentController();
        // Posting lets the caller add its tasks after setWatcher and before the check. For
        // example, a group with no tasks then fires on the next turn, not straight away.
        if (controller instanceof ThreadController) {
            ((ThreadController) controller).post(this::check);
        } else {
            check();
        }
    }

    private void check() {
        // All three must hold: the group is watching, it has not fired yet, and nothing is
        // running.
        if (!watcher || fired || !running.isEmpty()) {
            return;
        }
        fired = true;
        if (onFinish != null) {
            onFinish.invoke(this);
        }
    }
}
