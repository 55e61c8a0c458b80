/*
 * Drives the model's billing controller against store records that are keyed by service id, such
 * as play and rustore. It checks which service the licence options select, which product ids are
 * offered and which purchase the model keeps. The records are static, so they are cleared after
 * each test, and the main looper is idled so that work the test queued runs before the next test
 * starts.
 */
package yo.lib.mp.model.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppContext;
import unnamed.BillingService;
import unnamed.Purchase;
import unnamed.SkuDetailsList;
import yo.lib.mp.model.YoModel;

@RunWith(RobolectricTestRunner.class)
public final class BillingTest {
    @After
    public void clearStoreRecords() {
        BillingService.records.clear();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the callback's result right after the request. If the callback came later, loaded[0]
     * would still be null and this line would throw a NullPointerException.
     */
    private static List<String> loadProductIds(boolean forceReload) {
        SkuDetailsList[] loaded = {null};
        YoModel.INSTANCE.getBillingController().requestSkuDetailsTask(forceReload, list -> loaded[0] = (SkuDetailsList) list);
        return loaded[0].productIds;
    }

    /**
     * Writes an options.json that holds only a license node, then reloads the model so that
     * billing starts again with those licence options.
     */
    private static void restartWithLicenceOptions(String licenseJson) throws Exception {
        Files.write(new File(AppContext.get().getFilesDir(), "options.json").toPath(), ("{\"license\":" + licenseJson + "}").getBytes(StandardCharsets.UTF_8));
        YoModel.INSTANCE.load();
    }

    @Test
    public void theModelStartsBillingAndAnUnpaidStoreLeavesTheLicenceUngranted() {
        BillingController controller = YoModel.INSTANCE.getBillingController();
        assertTrue(controller.isStarted());
        assertEquals("play", controller.getService().id);
        assertTrue(YoModel.billingModel.werePurchasesUpdated);
        assertNull(YoModel.billingModel.getPurchase());
        assertFalse(controller.isDiscountStillGranted());
        // With no remote values, the default ids come back in this order.
        assertEquals(Arrays.asList("unlimited_monthly", "unlimited_yearly", "unlimited_lifetime", "yearly_40_off"), loadProductIds(false));
    }

    @Test
    public void forcedReloadTakesTheProductIdsFromTheRemoteConfig() {
        // An empty month_sku drops the monthly product and year_2 takes the place of the yearly
        // one, while the others keep their order. forceReload true is what makes these new values
        // count.
        YoModel.INSTANCE.getRemoteConfig().values.put("month_sku", "");
        YoModel.INSTANCE.getRemoteConfig().values.put("year_sku", "year_2");
        assertEquals(Arrays.asList("year_2", "unlimited_lifetime", "yearly_40_off"), loadProductIds(true));
    }

    @Test
    public void aSubscriptionTheStoreReportsIsFoundAndItsPageOpens() {
        // coins is not a subscription, so of the two records only unlimited_yearly becomes the
        // model's purchase.
        BillingService.records.put("play", Arrays.asList(new Purchase("coins"), new Purchase("unlimited_yearly")));
        BillingController controller = YoModel.INSTANCE.getBillingController();
        controller.requestPurchases(null, false);
        Purchase purchase = YoModel.billingModel.getPurchase();
        assertEquals("unlimited_yearly", purchase.getProductId());

        // The page opens as an activity whose data URI carries the product id and the yo.app
        // package.
        controller.openSubscriptionPage(purchase);
        assertEquals("https://play.google.com/store/account/subscriptions?sku=unlimited_yearly&package=yo.app",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aProductThatIsNoSubscriptionGrantsNothing() {
        BillingService.records.put("play", Arrays.asList(new Purchase("coins")));
        YoModel.INSTANCE.getBillingController().requestPurchases(null, false);
        assertTrue(YoModel.billingModel.werePurchasesUpdated);
        assertNull(YoModel.billingModel.getPurchase());
    }

    @Test
    public void playBillingEstimatedBlockedPicksRuStore() throws Exception {
        // With playBillingBlockedEstimation set to true, the controller picks the rustore_new
        // service instead of play.
        restartWithLicenceOptions("{\"playBillingBlockedEstimation\":true}");
        assertEquals("rustore_new", YoModel.INSTANCE.getBillingController().getService().id);
    }

    @Test
    public void rustorePurchasesAreCheckedInThePlayStoreWhenTheLicenceAsks() throws Exception {
        // The purchase is recorded under rustore only. With toCheckRustorePurchasesInStore set,
        // the controller still starts and finds it.
        BillingService.records.put("rustore", Arrays.asList(new Purchase("unlimited_monthly")));
        restartWithLicenceOptions("{\"toCheckRustorePurchasesInStore\":true}");
        assertTrue(YoModel.INSTANCE.getBillingController().isStarted());
        assertEquals("unlimited_monthly", YoModel.billingModel.getPurchase().getProductId());
    }
}
