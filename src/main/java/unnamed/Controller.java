/*
 * Lets subclasses decide how posted work is queued, while execute always runs the action at once
 * on the calling thread.
 */
package unnamed;

/**
 * Runs work for one thread of the app.
 */
public abstract class Controller {
    public abstract void post(Runnable work);

    public void execute(Runnable action) {
        action.run();
    }
}
