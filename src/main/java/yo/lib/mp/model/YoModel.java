package yo.lib.mp.model;

import java.io.File;

import unnamed.AppContext;
import unnamed.Loader;
import unnamed.ModelHost;
import unnamed.ModelProvider;
import unnamed.Options;
import unnamed.SettingsAccess;

import yo.lib.mp.model.storage.LandscapeStorageAccess;
import yo.lib.mp.model.storage.YoStorage;

/**
 * The app's model, created when the application starts.
 */
public final class YoModel {
    public static final YoModel INSTANCE = new YoModel();
    private static final SettingsAccess settings = new SettingsAccess();
    private final LicenseManager licenseManager = new LicenseManager();
    private LandscapeManager landscapeManager;
    public Loader optionsLoader;

    private YoModel() {
    }

    public static SettingsAccess getSettings() {
        return settings;
    }

    public final LicenseManager getLicenseManager() {
        return licenseManager;
    }

    public final LandscapeManager getLandscapeManager() {
        return landscapeManager;
    }

    /**
     * Opens the app's database and landscape storage, reads the options from options.json in the
     * app's files (each later change writes it back) and starts the landscape manager.
     */
    public final void load() {
        ModelProvider.host = new ModelHost(AppContext.get());
        YoStorage.setLandscapeStorageAccess(new LandscapeStorageAccess(new File(AppContext.get().getFilesDir(), "landscapes")));
        Options options = Options.serializer;
        options.file = new File(AppContext.get().getFilesDir(), "options.json");
        optionsLoader = new Loader(options.file);
        optionsLoader.start();
        landscapeManager = new LandscapeManager(new File(AppContext.get().getFilesDir(), "landscape.json"));
        landscapeManager.start();
    }
}
