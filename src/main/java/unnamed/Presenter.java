/*
 * Holds a thread controller and two flags. running starts true and stop clears it; dispose sets
 * disposed. Neither call undoes the other, and nothing here sets either flag back.
 */
package unnamed;

/**
 * Shows content on its thread until it is stopped and disposed.
 */
public class Presenter {
    private final ThreadController threadController;
    public boolean running = true;
    private boolean disposed;

    public Presenter(ThreadController threadController) {
        this.threadController = threadController;
    }

    public final ThreadController getThreadController() {
        return threadController;
    }

    public final boolean isDisposed() {
        return disposed;
    }

    public final void stop() {
        running = false;
    }

    public final void dispose() {
        disposed = true;
    }
}
