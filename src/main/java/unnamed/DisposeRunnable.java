/*
 * A runnable that disposes the presenter it holds each time it runs, whatever its kind.
 */
package unnamed;

/**
 * Disposes a presenter when run.
 */
public final class DisposeRunnable implements Runnable {
    public final Presenter presenter;
    public final int kind;

    public DisposeRunnable(Presenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        presenter.dispose();
    }
}
