/*
 * Runnable that ends a GrayscaleTextureLoadTask's inner task on the thread it is posted to. When
 * an error status is given, it records a load error first.
 */
package unnamed;

import rs.core.RsError;

/**
 * Work posted to the GL thread, by kind: 28 ends a grayscale texture load's inner task, with an
 * error when errorStatus is not null.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final GrayscaleTextureLoadTask task;
    public final String errorStatus;

    public TaskRunnable(int kind, GrayscaleTextureLoadTask task, String errorStatus) {
        this.kind = kind;
        this.task = task;
        this.errorStatus = errorStatus;
    }

    @Override
    public void run() {
        // The error is set before done(), so anything reacting to the finish already sees it. The
        // error's id is "loadError", with the status as its message and the task's name as its
        // detail.
        if (errorStatus != null) {
            task.innerTask.error = new RsError("loadError", errorStatus, task.getName());
        }
        task.innerTask.done();
    }
}
