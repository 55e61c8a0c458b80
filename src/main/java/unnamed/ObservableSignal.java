/*
 * Exposes EventSignal's dispatch as fire and passes the constructor flag to EventSignal unchanged.
 */
package unnamed;

/**
 * A signal without arguments that its owner fires.
 */
public final class ObservableSignal extends EventSignal {
    public ObservableSignal(boolean unused) {
        super(unused);
    }

    public final void fire() {
        dispatch();
    }
}
