package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rs.core.RsError;

/**
 * Stand-in for the store billing clients (Google Play Billing, RuStore, Huawei IAP) behind one
 * billing service id. It connects at once and offers every product id it is asked about. The
 * stores hold no purchases for the user, who has paid nothing: only a test adds to records.
 */
public final class BillingService {
    public static final HashMap<String, List<Purchase>> records = new HashMap<>();
    public final String id;
    public final EventSignal onPurchasesUpdated = new EventSignal(false);
    public final ArrayList<Purchase> purchases = new ArrayList<>();
    public List<String> productIds = new ArrayList<>();
    private SkuDetailsList skuDetails = new SkuDetailsList();
    private boolean connected;

    public BillingService(String id) {
        this.id = id;
    }

    /**
     * Connects to the store, loading the product details on the first connection; hands true to
     * onFinish.
     */
    public final void start(SingleArgCallback onFinish) {
        if (!connected) {
            connected = true;
            loadSkuDetails();
        }
        onFinish.invoke(Boolean.TRUE);
    }

    /**
     * Loads the purchases that the store holds into purchases, hands them to onLoaded and
     * announces the update.
     */
    public final void loadPurchases(PurchaseRequest request, boolean firstTime, Function2<List<Purchase>, RsError, Unit> onLoaded) {
        purchases.clear();
        purchases.addAll(records.getOrDefault(id, Collections.emptyList()));
        onLoaded.invoke(new ArrayList<>(purchases), null);
        onPurchasesUpdated.dispatch();
    }

    public final void loadSkuDetails() {
        skuDetails = new SkuDetailsList();
        skuDetails.productIds.addAll(productIds);
    }

    public final SkuDetailsList getSkuDetails() {
        return skuDetails;
    }

    public final boolean isDiscountStillGranted() {
        return false;
    }

    /**
     * Opens the store's page where the user manages the subscription; only Google Play has one
     * here.
     */
    public final void openSubscriptionPage(String productId) {
        if (!id.equals("play")) {
            Log.w("yo", "no subscription page for " + id);
            return;
        }
        String packageName = AppContext.get().getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + productId + "&package=" + packageName));
        AppContext.get().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
