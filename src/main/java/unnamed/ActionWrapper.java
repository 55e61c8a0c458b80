/*
 * Built with a Task, it listens for a finished load and then calls that Task; built with a
 * RenderPart, it runs that part as its child and finishes with it.
 */
package unnamed;

/**
 * Runs a load action when the load task it listens to finishes, unless the task was cancelled
 * or failed. As a step, it runs the part it wraps and ends with it.
 */
public final class ActionWrapper extends RenderPart implements OnEventListener<Object> {
    public final Task action;
    public final int kind;

    public ActionWrapper(Task action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        BaseTask task = ((AsyncDispatchTask) event).getTask();
        // An error skips the action for any task, while cancellation is checked only for a
        // LoadTask.
        if (task instanceof LoadTask && ((LoadTask) task).isCancelled() || task.getError() != null) {
            return;
        }
        action.invoke();
    }

    public RenderPart wrapped;

    public ActionWrapper(RenderPart wrapped) {
        this.action = null;
        this.kind = -1;
        this.wrapped = wrapped;
    }

    @Override
    public void attach() {
        if (wrapped == null || wrapped.isFinished()) {
            finish();
            return;
        }
        // A part that has already started is not added again; this step then only waits for it to
        // finish.
        if (!wrapped.started) {
            addChild(wrapped);
        }
    }

    @Override
    public void update(long delta) {
        if (wrapped.isFinished()) {
            finish();
        }
    }
}
