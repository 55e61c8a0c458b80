package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Runnable that a task (a Function0) is handed on as.
 */
public final class FunctionRunnable implements Runnable {
    public final int kind;
    public final Function0<Object> task;

    public FunctionRunnable(int kind, Function0<Object> task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.invoke();
    }
}
