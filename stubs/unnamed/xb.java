package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in under this name for a Runnable that runs a task.
 */
public final class xb implements Runnable {
    public final int kind;
    public final Function0<Object> task;

    public xb(int kind, Function0<Object> task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.invoke();
    }
}
