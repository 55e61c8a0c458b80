package unnamed;

/**
 * Runs work for one thread of the app.
 */
public abstract class Controller {
    public void execute(Runnable action) {
        action.run();
    }
}
