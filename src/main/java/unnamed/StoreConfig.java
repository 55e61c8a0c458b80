/*
 * Static build settings: store starts as the Play Store value and can be reassigned. isRustore
 * compares it with RUSTORE.
 */
package unnamed;

import yo.lib.mp.model.billing.Store;

/**
 * The store of this build.
 */
public final class StoreConfig {
    public static Store store = Store.PLAY_STORE;
    public static final EventSignal signal = new EventSignal(false);

    private StoreConfig() {
    }

    public static boolean isRustore() {
        return store == Store.RUSTORE;
    }
}
