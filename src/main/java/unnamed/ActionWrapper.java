package unnamed;

/**
 * Runs a load action when the load task it listens to finishes, unless the task was cancelled
 * or failed.
 */
public final class ActionWrapper implements OnEventListener<Object> {
    public final Task action;
    public final int kind;

    public ActionWrapper(Task action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        BaseTask task = ((AsyncDispatchTask) event).getTask();
        if (task instanceof RunnableTask && ((RunnableTask) task).isCancelled() || task.getError() != null) {
            return;
        }
        action.invoke();
    }
}
