/*
 * Tracks the tasks the wait screen waits for. Each added task removes itself when it finishes, and
 * once the list is empty the state machine's state becomes null, which isVisible reports as
 * hidden.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The wait screen over the GL view: it goes once the last task that it waits for finishes.
 */
public final class WaitScreenController {
    public final ScreenStateMachine stateMachine = new ScreenStateMachine();
    private final ArrayList<BaseTask> tasks = new ArrayList<>();

    /**
     * The task keeps the wait screen up until it finishes. Whether a stuck task is checked for
     * changes nothing here.
     */
    public final void addTask(BaseTask task, boolean toCheckStuck) {
        tasks.add(task);
        task.onFinishSignal.addListener(event -> {
            tasks.remove(task);
            if (tasks.isEmpty()) {
                // Only an empty list clears the state; a task that finishes while others remain
                // leaves the screen up.
                stateMachine.setState(null);
            }
        });
    }

    public final boolean isVisible() {
        return stateMachine.state != null;
    }
}
