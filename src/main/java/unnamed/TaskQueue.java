/*
 * Single-method interface that takes a BaseTask to queue.
 */
package unnamed;

/**
 * A queue of tasks.
 */
public interface TaskQueue {
    void add(BaseTask task);
}
