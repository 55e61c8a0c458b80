/*
 * Has one callback that receives the AsyncDispatchTask that finished.
 */
package unnamed;

/**
 * Told when a task finishes.
 */
public interface AsyncListener {
    void onFinish(AsyncDispatchTask event);
}
