package unnamed;

/**
 * Stand-in under this name for a Runnable that runs a task.
 */
public final class xb implements Runnable {
    public final int kind;
    public final gp1 task;

    public xb(int kind, gp1 task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.invoke();
    }
}
