/*
 * Holds two persisted licence flags, read from and written to a JSON object under fixed keys. The
 * unlimited and free states are worked out from the billing model on each call rather than stored.
 */
package yo.lib.mp.model;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import unnamed.EventSignal;
import unnamed.JsonFields;

/**
 * The licence state kept in the "license" options node. It grants nothing by itself.
 */
public final class LicenseManager {
    /**
     * Change signal for listeners of the licence state; nothing here fires it.
     */
    public final EventSignal onChange = new EventSignal(false);
    private boolean toCheckRustorePurchasesInStore;
    private boolean playBillingBlockedEstimation;

    public final boolean getToCheckRustorePurchasesInStore() {
        return toCheckRustorePurchasesInStore;
    }

    public final boolean isPlayBillingBlockedEstimation() {
        return playBillingBlockedEstimation;
    }

    /**
     * Unlimited once billing has found a purchase of the user's.
     */
    public final boolean isUnlimited() {
        // billingModel is static and set by YoModel.load; before that it is null and the result is
        // false.
        return YoModel.billingModel != null && YoModel.billingModel.getPurchase() != null;
    }

    public final void readJson(JsonObject json) {
        // A missing key reads as false, so an empty object resets both flags.
        toCheckRustorePurchasesInStore = JsonFields.getBoolean(json, "toCheckRustorePurchasesInStore", false);
        playBillingBlockedEstimation = JsonFields.getBoolean(json, "playBillingBlockedEstimation", false);
    }

    public final void writeJson(Map<String, JsonElement> json) {
        // The same keys as readJson, so writing then reading restores both flags.
        JsonFields.putBoolean(json, "toCheckRustorePurchasesInStore", toCheckRustorePurchasesInStore);
        JsonFields.putBoolean(json, "playBillingBlockedEstimation", playBillingBlockedEstimation);
    }

    /**
     * Free while no purchase unlocks the app.
     */
    public final boolean isFree() {
        // Always the exact opposite of isUnlimited, so it is true before billing exists.
        return !isUnlimited();
    }
}
