package yo.lib.mp.model;

import java.io.File;

import unnamed.AppContext;
import unnamed.Loader;
import unnamed.Options;
import unnamed.SettingsAccess;

/**
 * The app's model, created when the application starts.
 */
public final class YoModel {
    public static final YoModel INSTANCE = new YoModel();
    private static final SettingsAccess settings = new SettingsAccess();
    private final LicenseManager licenseManager = new LicenseManager();
    public Loader optionsLoader;

    private YoModel() {
    }

    public static SettingsAccess getSettings() {
        return settings;
    }

    public final LicenseManager getLicenseManager() {
        return licenseManager;
    }

    /**
     * Reads the options from options.json in the app's files; each later change writes it back.
     */
    public final void load() {
        Options options = Options.serializer;
        options.file = new File(AppContext.get().getFilesDir(), "options.json");
        optionsLoader = new Loader(options.file);
        optionsLoader.start();
    }
}
