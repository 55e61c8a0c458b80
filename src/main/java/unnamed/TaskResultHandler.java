/*
 * Callback that receives a BaseTask once it has finished.
 */
package unnamed;

/**
 * Handles a finished task.
 */
public interface TaskResultHandler {
    void handle(BaseTask task);
}
