/*
 * Builds the load signal, publishes it in SignalHolder.signal, and dispatches through it the
 * options JSON read from file; notifyLoaded marks the load as done.
 */
package unnamed;

import java.io.File;

/**
 * Reads the options file into the options tree; a missing file leaves the defaults.
 */
public final class Loader {
    public final File file;
    public boolean isLoaded;

    public Loader(File file) {
        this.file = file;
    }

    /**
     * The options JSON reaches the tree through the load signal, which then tells this loader.
     */
    public void start() {
        EventSignal signal = new EventSignal(false);
        SignalHolder.signal = signal;
        // The listener is added before dispatch so that it is already there for this dispatch.
        signal.addListener(new TaskEventHandler(this, 13));
        signal.dispatch(new OptionsRepository(file).getOptionsJson());
    }

    public void notifyLoaded() {
        isLoaded = true;
    }
}
