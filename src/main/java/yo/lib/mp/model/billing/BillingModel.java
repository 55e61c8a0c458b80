/*
 * Holds billing state in memory and saves two of its fields to a private preferences file named
 * "billing". The constructor loads the selected service id and the trial flag from that file. The
 * setters change only the fields, and nothing reaches disk until apply() writes both back. The
 * purchase and werePurchasesUpdated are never stored, so every new model starts with them empty.
 */
package yo.lib.mp.model.billing;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AppContext;
import unnamed.Purchase;

/**
 * Billing state: the billing service the user selected and the trial flag, kept in the app's
 * preferences by apply(), and the purchase found by the last purchases update.
 */
public final class BillingModel {
    public boolean werePurchasesUpdated;
    private String selectedServiceId;
    private boolean hasUserTriedIntroductorySubscription;
    private Purchase purchase;

    public BillingModel() {
        SharedPreferences preferences = preferences();
        // Null when no service was ever saved, so callers must handle a missing selection.
        selectedServiceId = preferences.getString("selectedServiceId", null);
        hasUserTriedIntroductorySubscription = preferences.getBoolean("hasUserTriedIntroductorySubscription", false);
    }

    private static SharedPreferences preferences() {
        // Opened again on each call rather than cached; every instance reads and writes the same
        // file.
        return AppContext.get().getSharedPreferences("billing", Context.MODE_PRIVATE);
    }

    public final String getSelectedServiceId() {
        return selectedServiceId;
    }

    public final void setSelectedServiceId(String selectedServiceId) {
        this.selectedServiceId = selectedServiceId;
    }

    public final String getLifetimeSku() {
        return "unlimited_lifetime";
    }

    public final Purchase getPurchase() {
        return purchase;
    }

    public final void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public final void setHasUserTriedIntroductorySubscription(boolean value) {
        hasUserTriedIntroductorySubscription = value;
    }

    /**
     * Both keys go into one edit and are written asynchronously by the editor's apply(), so they
     * are saved together.
     */
    public final void apply() {
        preferences().edit().putString("selectedServiceId", selectedServiceId)
                .putBoolean("hasUserTriedIntroductorySubscription", hasUserTriedIntroductorySubscription).apply();
    }
}
