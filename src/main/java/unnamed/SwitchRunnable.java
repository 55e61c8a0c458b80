/*
 * Runnable that invokes its Task when run. The kind selects a switch branch, but every branch,
 * default included, makes the same task.invoke() call.
 */
package unnamed;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Task task;

    public SwitchRunnable(int kind, Task task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        Task task = this.task;
        switch (kind) {
            case 0:
                task.invoke();
                break;
            case 1:
                task.invoke();
                break;
            case 2:
                task.invoke();
                break;
            default:
                task.invoke();
                break;
        }
    }
}
