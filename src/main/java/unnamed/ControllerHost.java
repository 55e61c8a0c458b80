/*
 * A one-method contract for objects that accept work to post to a thread.
 */
package unnamed;

/**
 * What hosts work for a thread: its thread controller.
 */
public interface ControllerHost {
    void post(Runnable work);
}
