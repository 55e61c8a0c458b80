/*
 * Holds the app's singleton model; load builds its parts in a fixed order. The model host and
 * landscape storage come first, then the options loader and the landscape manager, then remote
 * config, then billing. Until load has run, the landscape manager, remote config and billing
 * getters return null, and billingModel is null. LicenseManager reads billingModel through the
 * static field.
 */
package yo.lib.mp.model;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

import unnamed.AppContext;
import unnamed.Loader;
import unnamed.LocationManager;
import unnamed.LogBridge;
import unnamed.ModelHost;
import unnamed.ModelProvider;
import unnamed.Options;
import unnamed.SettingsAccess;
import unnamed.SharedState;

import yo.lib.mp.model.billing.BillingController;
import yo.lib.mp.model.billing.BillingModel;
import yo.lib.mp.model.billing.BillingServiceFactory;
import yo.lib.mp.model.billing.Store;
import yo.lib.mp.model.storage.LandscapeStorageAccess;
import yo.lib.mp.model.storage.YoStorage;

/**
 * The app's model, created when the application starts.
 */
public final class YoModel {
    /**
     * The only instance; the constructor is private.
     */
    public static final YoModel INSTANCE = new YoModel();
    private static final SettingsAccess settings = new SettingsAccess();
    private final LicenseManager licenseManager = new LicenseManager();
    private LandscapeManager landscapeManager;
    private final LocationManager locationManager = new LocationManager();
    /**
     * Several stores can share one billing id, and a store absent from the map gets null from get.
     */
    private final Map<Store, String> STORE_TO_BILLING = new EnumMap<>(Store.class);
    /**
     * Static, so LicenseManager can read it without an instance; it is null until load.
     */
    public static BillingModel billingModel;
    public Loader optionsLoader;
    private RemoteConfig remoteConfig;
    private BillingServiceFactory billingServiceFactory;
    private BillingController billingController;

    private YoModel() {
        // PLAY_STORE and BETA both map to "play".
        STORE_TO_BILLING.put(Store.PLAY_STORE, "play");
        STORE_TO_BILLING.put(Store.BETA, "play");
        STORE_TO_BILLING.put(Store.HUAWEI, "huawei");
        STORE_TO_BILLING.put(Store.RUSTORE, "rustore_new");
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

    public final LocationManager getLocationManager() {
        return locationManager;
    }

    /**
     * The billing service id of each store.
     */
    public final Map<Store, String> getSTORE_TO_BILLING() {
        return STORE_TO_BILLING;
    }

    public final RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public final BillingServiceFactory getBillingServiceFactory() {
        return billingServiceFactory;
    }

    public final BillingController getBillingController() {
        return billingController;
    }

    /**
     * Opens the app's database and landscape storage, reads the options from options.json in the
     * app's files (each later change writes it back), starts the landscape manager, then billing.
     */
    public final void load() {
        // Set first, because later users such as the landscape organizer cast ModelProvider.get()
        // to ModelHost.
        ModelProvider.host = new ModelHost(AppContext.get());
        // Landscape storage lives in the "landscapes" folder of the app's files and must exist
        // before the landscape manager starts; it is also published to SharedState at the end.
        YoStorage.setLandscapeStorageAccess(new LandscapeStorageAccess(new File(AppContext.get().getFilesDir(), "landscapes")));
        Options options = Options.serializer;
        // The options file is set before its loader is created on the same file.
        options.file = new File(AppContext.get().getFilesDir(), "options.json");
        optionsLoader = new Loader(options.file);
        optionsLoader.start();
        landscapeManager = new LandscapeManager(new File(AppContext.get().getFilesDir(), "landscape.json"));
        // start reads every built-in manifest synchronously, so load returns only after they are
        // registered.
        landscapeManager.start();
        remoteConfig = new RemoteConfig();
        RemoteConfig.logSink = new LogBridge();
        // The remote config fetch is started and not awaited; values merge in whenever it
        // finishes.
        new RemoteConfigLoadTask(remoteConfig).start();
        // billingModel exists before the controller starts, and from this point isUnlimited can
        // look for a purchase.
        billingModel = new BillingModel();
        billingServiceFactory = new BillingServiceFactory();
        billingController = new BillingController();
        billingController.start();
        SharedState.landscapeStorage = YoStorage.getLandscapeStorageAccess();
    }
}
