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

    public void start() {
        Options.serializer.readJson(new OptionsRepository(file).getOptionsJson());
        notifyLoaded();
    }

    public void notifyLoaded() {
        isLoaded = true;
    }
}
