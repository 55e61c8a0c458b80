/*
 * Chooses and drives the billing service used for purchases and SKU details. Services are created
 * per id through the model's BillingServiceFactory and cached in serviceMap. One service is
 * attached as _service, and start() starts a service and then loads purchases and SKU details.
 * When the license manager's getToCheckRustorePurchasesInStore flag is set, requests go to the
 * service mapped for the current store plus the "rustore_new" and "rustore" services.
 * handlePurchasesUpdated then merges their purchase lists into the shared BillingModel. Each
 * created service gets onPurchasesUpdated added to its update signal.
 */
package yo.lib.mp.model.billing;

import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import rs.core.RsError;

import unnamed.StoreConfig;
import unnamed.TextUtils;
import unnamed.BaseTask;
import unnamed.BoundedValue;
import unnamed.Logger;
import unnamed.MapperAdapter;
import unnamed.Task;
import unnamed.PropertyRef;
import unnamed.PropertyAccessor;
import unnamed.PropertyDelegate;
import unnamed.CallableReference;
import unnamed.SingleArgCallback;
import unnamed.BoundsHolder;
import kotlin.Unit;
import unnamed.BuildFlags;
import unnamed.CallbackStub;
import unnamed.Purchase;
import unnamed.ReferenceFunction;
import unnamed.ObservableSignal;
import unnamed.SkuDetailsList;
import unnamed.PurchaseRequest;
import unnamed.BillingFeatures;
import unnamed.EventSignal;
import unnamed.Log2;
import unnamed.FloatUtils;
import unnamed.Preconditions;
import unnamed.BillingService;

import yo.lib.mp.model.YoModel;

public final class BillingController {
    static final PropertyAccessor[] $$delegatedProperties;
    /**
     * The attached service. It is null before the first attach and after a detach, and getService
     * throws while it is null.
     */
    private BillingService _service;
    private final PropertyDelegate isStarted$delegate;
    /**
     * Services by id, filled by requestService. A service stays cached after detach, so
     * reattaching reuses it and does not add the update listener a second time.
     */
    private Map<String, BillingService> serviceMap;
    private final Task onPurchasesUpdated;
    /**
     * Fired by notifyStarted.
     */
    private final ObservableSignal onStart;

    static {
        // Property reference used as the key when isStarted and setStarted go through the
        // delegate.
        PropertyAccessor[] tmp = new PropertyAccessor[1];
        PropertyRef ref = new PropertyRef(BillingController.class, "isStarted", "isStarted()Z", 0);
        tmp[0] = ref;
        $$delegatedProperties = tmp;
    }

    public BillingController() {
        this.onStart = new ObservableSignal(false);
        Boolean bool = Boolean.FALSE;
        MapperAdapter adapter = new MapperAdapter(this, 10);
        BoundedValue value = new BoundedValue(12, bool, new BoundsHolder(0, adapter));
        this.isStarted$delegate = value;
        this.serviceMap = new LinkedHashMap<>();
        this.onPurchasesUpdated = new ReferenceFunction(this, 19);
    }

    /**
     * Reloads purchases from requestedService when flag is set or when the start failed. Load
     * errors are only logged.
     */
    private static final Unit requestPurchases$lambda$0(boolean flag, BillingService service, PurchaseRequest request,
            BillingService requestedService, boolean success) {
        if (flag || !success) {
            requestedService.loadPurchases(request, flag, (list, e) -> requestPurchases$lambda$1$1(list, e));
        }
        return Unit.INSTANCE;
    }

    /**
     * The start result is ignored: purchases are loaded from the attached service either way, and
     * getService throws if none is attached.
     */
    private static final Unit requestPurchases$lambda$1(BillingController this$0, PurchaseRequest request, boolean flag,
            boolean success) {
        this$0.getService();
        this$0.getService().loadPurchases(request, flag, (list, e) -> requestPurchases$lambda$1$0(list, e));
        return Unit.INSTANCE;
    }

    /**
     * Only errors are acted on, by logging their details; the loaded list is not used here.
     */
    private static final Unit requestPurchases$lambda$1$0(List list, RsError e) {
        if (e != null) {
            FloatUtils.errorWithValue("Purchases load error: ", e.details);
        }
        return Unit.INSTANCE;
    }

    private static final Unit requestPurchases$lambda$1$1(List list, RsError e) {
        if (e != null) {
            FloatUtils.errorWithValue("Purchases load error: ", e.details);
        }
        return Unit.INSTANCE;
    }

    /**
     * When forceReload is set or the start failed, product ids are recomputed, details are
     * reloaded, and the result is appended. The callback runs in every case with whatever
     * skuDetails holds.
     */
    private static final Unit requestSkuDetailsTask$lambda$0(boolean forceReload, BillingService service,
            BillingController this$0, SkuDetailsList skuDetails, SingleArgCallback callback, boolean success) {
        if (forceReload || !success) {
            service.productIds = this$0.collectProductIds();
            service.loadSkuDetails();
            skuDetails.add(service.getSkuDetails());
        }
        callback.invoke(skuDetails);
        return Unit.INSTANCE;
    }

    /**
     * Follow-up after a service start. With z true it continues only for the PLAY_STORE and HUAWEI
     * stores, where it makes sure the mapped service exists and then loads purchases and SKU
     * details. With z false it loads them from the attached service. A store with no mapped
     * service hits Preconditions.fail and returns null instead of Unit.
     */
    private static final Unit onStartCheckResult$lambda$3(BillingController this$0, boolean z) {
        Unit unit = Unit.INSTANCE;
        if (z) {
            String selectedServiceId = (String) YoModel.INSTANCE.getSTORE_TO_BILLING().get(StoreConfig.store);
            if (selectedServiceId == null) {
                Preconditions.fail("Required value was null.");
                return null;
            }
            if (StoreConfig.store == Store.PLAY_STORE || StoreConfig.store == Store.HUAWEI) {
                this$0.requestService(selectedServiceId);
                this$0.requestPurchases(null, false);
                this$0.requestSkuDetailsTask(false, new CallbackStub(23));
            }
        } else {
            this$0.requestPurchases(null, false);
            SingleArgCallback callback = new CallbackStub(23);
            this$0.requestSkuDetailsTask(false, callback);
        }

        return unit;
    }

    /**
     * Recomputes the model's purchase, sets werePurchasesUpdated and applies the model. In the
     * in-store check mode it merges the mapped service's list with the "rustore_new" and "rustore"
     * lists. For Store.RUSTORE it merges the two rustore lists, and otherwise it uses the attached
     * service alone. Failed checks here throw IllegalStateException rather than calling
     * Preconditions.fail.
     */
    public static Unit handlePurchasesUpdated(BillingController controller) {
        YoModel model = YoModel.INSTANCE;
        if (model.getLicenseManager().getToCheckRustorePurchasesInStore()) {
            // In this mode only the PLAY_STORE and HUAWEI stores pass, unless getRd() is true.
            if (StoreConfig.store != Store.PLAY_STORE && StoreConfig.store != Store.HUAWEI && !MpLogger.INSTANCE.getRd()) {
                throw new IllegalStateException("Check failed.");
            }

            String selectedServiceId = (String) model.getSTORE_TO_BILLING().get(StoreConfig.store);
            if (selectedServiceId == null) {
                throw new IllegalStateException("Required value was null.");
            }

            controller.requestService(selectedServiceId);
            controller.requestService("rustore_new");
            controller.requestService("rustore");
            ArrayList<Purchase> purchases = new ArrayList<>(controller.requestService(selectedServiceId).purchases);
            purchases.addAll(controller.requestService("rustore_new").purchases);
            purchases.addAll(controller.requestService("rustore").purchases);
            controller.getModel().setPurchase(controller.findPurchase(purchases));
            controller.getModel().werePurchasesUpdated = true;
            controller.getModel().apply();
            return Unit.INSTANCE;
        }

        if (StoreConfig.store == Store.RUSTORE) {
            controller.requestService("rustore_new");
            controller.getService();
            controller.requestService("rustore");
            ArrayList<Purchase> purchases = new ArrayList<>(controller.requestService("rustore_new").purchases);
            purchases.addAll(controller.requestService("rustore").purchases);
            controller.getModel().setPurchase(controller.findPurchase(purchases));
            controller.getModel().werePurchasesUpdated = true;
            controller.getModel().apply();
            return Unit.INSTANCE;
        }

        controller.getModel();
        controller.getService();
        controller.getModel().setPurchase(controller.findPurchase(controller.getService().purchases));
        controller.getModel().werePurchasesUpdated = true;
        controller.getModel().apply();
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null task, otherwise starts it and returns Unit.
     */
    public static Unit startTask(BaseTask task) {
        task.getClass();

        task.start();
        return Unit.INSTANCE;
    }

    /**
     * ok is ignored, so onStart fires whatever the start result was.
     */
    public static Unit notifyStarted(BillingController controller, boolean ok) {
        controller.onStart.fire();
        return Unit.INSTANCE;
    }

    /**
     * Builds the product ids in this order: month, year, lifetime, sale year, then one fixed extra
     * id for HUAWEI. A null remote config value falls back to its default, and an empty string
     * drops that entry. With getRd() false, month_sku null, year_sku "" and sale_year_sku "x" give
     * unlimited_monthly, the model's lifetime sku, x.
     */
    private final ArrayList<String> collectProductIds() {
        ArrayList<String> list = new ArrayList<>();
        YoModel model = YoModel.INSTANCE;
        String monthSku = model.getRemoteConfig().getString("month_sku");
        if (monthSku == null) {
            monthSku = "unlimited_monthly";
        }
        if (!monthSku.equals("")) {
            list.add(monthSku);
        }

        String yearSku = model.getRemoteConfig().getString("year_sku");
        Store store = StoreConfig.store;
        Store rustore = Store.RUSTORE;
        // With getRd() true, the RUSTORE and APPBAZAR stores replace the year id with a test id,
        // even when the config supplied one.
        if (store == rustore && MpLogger.INSTANCE.getRd()) {
            yearSku = "test_day_2";
        }
        Store appBazaar = Store.APPBAZAR;

        if (StoreConfig.store == appBazaar && MpLogger.INSTANCE.getRd()) {
            yearSku = "test_day_16";
        }
        if (yearSku == null) {
            Logger logger = Log2.logger;
            FloatUtils.error("yearSku is null");
            yearSku = "unlimited_yearly";
        }
        if (!yearSku.equals("")) {
            list.add(yearSku);
        }

        // Outside RUSTORE this getService() throws when no service is attached; attach sets
        // _service before calling here.
        if (StoreConfig.store != rustore) {
            getService();
        }
        list.add(getModel().getLifetimeSku());

        String saleYearSku = model.getRemoteConfig().getString("sale_year_sku");

        if (saleYearSku == null) {
            saleYearSku = "yearly_40_off";
        }
        if (!saleYearSku.equals("")) {
            list.add(saleYearSku);
        }

        if (StoreConfig.store == Store.HUAWEI) {
            list.add("one_year_40_off");
        }

        return list;
    }

    /**
     * Clears the model's purchase, introductory-trial flag and update flag, then applies the
     * model. The attached service is dropped only outside the in-store check mode.
     */
    private final void detach() {
        if (!YoModel.INSTANCE.getLicenseManager().getToCheckRustorePurchasesInStore()) {
            getService();
            this._service = null;
        }

        getModel().setPurchase(null);
        getModel().setHasUserTriedIntroductorySubscription(false);
        getModel().werePurchasesUpdated = false;
        getModel().apply();
    }

    public final boolean isServiceAttached() {
        return this._service != null;
    }

    /**
     * PLAY_STORE and BETA use "play", but switch to "rustore_new" when Play billing is estimated
     * blocked and the SDK level is 24 or higher. RuStore builds use "rustore_new", HUAWEI uses
     * "huawei", and any other store falls through to "play". Example: PLAY_STORE, blocked, SDK 23
     * returns "play".
     */
    private final String findPreferredServiceId() {
        Store store = StoreConfig.store;
        EventSignal signal;
        if (store == Store.PLAY_STORE || store == Store.BETA) {
            if (YoModel.INSTANCE.getLicenseManager().isPlayBillingBlockedEstimation()) {
                signal = StoreConfig.signal;
                boolean flag = BuildFlags.enabled;
                if (Build.VERSION.SDK_INT >= 24) {
                    return "rustore_new";
                }
            }
        } else {
            signal = StoreConfig.signal;
            if (StoreConfig.isRustore()) {
                return "rustore_new";
            }

            if (StoreConfig.store == Store.HUAWEI) {
                return "huawei";
            }
        }

        return "play";
    }

    /**
     * Returns the last purchase that passes: its id contains "monthly" or "yearly" by
     * TextUtils.contains, or it is one of the listed test ids. "unlimited_lifetime" passes only on
     * the PLAY_STORE and RUSTORE stores. A list of test_day_2 then an unmatched id returns
     * test_day_2, and an empty list returns null.
     */
    private final Purchase findPurchase(List<Purchase> purchases) {
        Purchase found = null;

        for (Purchase pa : purchases) {
            String productId = pa.getProductId();
            if (!TextUtils.contains(productId, "monthly") && !TextUtils.contains(productId, "yearly")) {
                boolean lifetime = productId.equals("unlimited_lifetime")
                        && (StoreConfig.store == Store.PLAY_STORE || StoreConfig.store == Store.RUSTORE);
                if (!lifetime && !productId.equals("test_inapp_40") && !productId.equals("test_day_2")
                        && !productId.equals("test_day_16")) {
                    continue;
                }
            }
            found = pa;
        }

        return found;
    }

    /**
     * Logs the new value with the current preferred id, then re-evaluates the attached service.
     */
    private final void onPlayCurrencyRubChange(String value) {
        MpLoggerKt.p("onPlayCurrencyRubChange(), value=" + value + ", preferred serviceId=" + findPreferredServiceId());
        updateService();
    }

    private final void onUserOriginChange() {
        updateService();
    }

    /**
     * Acts only when the user has no selected service id, and then reattaches if the preferred id
     * differs from the attached service's id. getService() throws when nothing is attached.
     */
    private final void updateService() {
        if (getModel().getSelectedServiceId() == null) {
            findPreferredServiceId();
            getService();
            if (!findPreferredServiceId().equals(getService().id)) {
                attach(findPreferredServiceId());
            }
        }
    }

    /**
     * Creates or reuses the service, detaches any current one (which clears the model's purchase),
     * and makes the new service current. Reattaching the same id still runs detach.
     */
    public final void attach(String serviceId) {
        serviceId.getClass();

        requestService(serviceId);
        if (isServiceAttached()) {
            detach();
        }

        this._service = requestService(serviceId);
        // Product ids are computed after _service is set because collectProductIds may call
        // getService().
        this._service.productIds = collectProductIds();
    }

    /**
     * The shared model held by YoModel, not a per-controller copy.
     */
    public final BillingModel getModel() {
        return YoModel.billingModel;
    }

    public final ObservableSignal getOnStart() {
        return this.onStart;
    }

    /**
     * Throws IllegalStateException while detached. The standalone getService() calls elsewhere act
     * only as this check.
     */
    public final BillingService getService() {
        if (this._service != null) {
            return this._service;
        }
        throw new IllegalStateException("Required value was null.");
    }

    public final boolean isDiscountStillGranted() {
        getService();
        return getService().isDiscountStillGranted();
    }

    public final boolean isStarted() {
        PropertyDelegate delegate = this.isStarted$delegate;
        PropertyAccessor property = $$delegatedProperties[0];
        BoundedValue value = (BoundedValue) delegate;
        value.getClass();
        property.getClass();

        // The Boolean stored in the delegate, written by setStarted.
        return (Boolean) value.value;
    }

    public final void openSubscriptionPage(Purchase purchase) {
        purchase.getClass();

        getService();
        purchase.getProductId();
        getService().openSubscriptionPage(purchase.getProductId());
    }

    /**
     * Returns without doing anything when BillingFeatures reports billing unavailable. Normally it
     * starts the attached service and then loads its purchases. In the in-store check mode it
     * loads purchases from the mapped service and both rustore services, all with the same r and
     * firstTime. That mode passes for the PLAY_STORE and HUAWEI stores, or with getRd() true on
     * any store but RUSTORE.
     */
    public final void requestPurchases(PurchaseRequest r, boolean firstTime) {
        if (!BillingFeatures.isAvailable()) {
            return;
        }

        YoModel model = YoModel.INSTANCE;
        if (!model.getLicenseManager().getToCheckRustorePurchasesInStore()) {
            getService();
            getService().start(ok -> requestPurchases$lambda$1(this, r, firstTime, (Boolean) ok));
            return;
        }

        Store store = StoreConfig.store;
        if (store != Store.PLAY_STORE && store != Store.HUAWEI
                && (!MpLogger.INSTANCE.getRd() || StoreConfig.store == Store.RUSTORE)) {
            Preconditions.fail("Check failed.");
            return;
        }

        String selectedServiceId = (String) model.getSTORE_TO_BILLING().get(StoreConfig.store);
        if (selectedServiceId == null) {
            Preconditions.fail("Required value was null.");
            return;
        }

        requestService(selectedServiceId);
        requestService("rustore_new");
        requestService("rustore");
        // All three services exist by now, so requestService just returns the cached ones.
        for (String id : new String[]{selectedServiceId, "rustore_new", "rustore"}) {
            requestService(id).loadPurchases(r, firstTime, (list, e) -> requestPurchases$lambda$1$1(list, e));
        }
    }

    /**
     * Delivers one SkuDetailsList to onSkuDetailsLoaded. In normal mode the attached service is
     * started first. Without a forced reload and on success its current details are taken;
     * otherwise ids are recomputed and details reloaded, so exactly one entry is added. In the
     * in-store check mode the mapped service and "rustore_new" share one id list, and the callback
     * is invoked before this method returns.
     */
    public final void requestSkuDetailsTask(boolean b, SingleArgCallback onSkuDetailsLoaded) {
        onSkuDetailsLoaded.getClass();

        YoModel model = YoModel.INSTANCE;
        if (!model.getLicenseManager().getToCheckRustorePurchasesInStore()) {
            getService();
            SkuDetailsList details = new SkuDetailsList();
            getService().start(ok -> {
                if (!b && (Boolean) ok) {
                    details.add(getService().getSkuDetails());
                }
                return requestSkuDetailsTask$lambda$0(b, getService(), this, details, onSkuDetailsLoaded, (Boolean) ok);
            });
            return;
        }

        SkuDetailsList skuDetailsList = new SkuDetailsList();
        String serviceId = (String) model.getSTORE_TO_BILLING().get(StoreConfig.store);
        if (serviceId == null) {
            throw new IllegalStateException("Required value was null.");
        }

        requestService(serviceId);

        serviceId = "rustore_new";
        requestService(serviceId);

        ArrayList<String> productIds = collectProductIds();
        // serviceId was reassigned above, so this pair is the mapped service's id followed by
        // "rustore_new".
        for (String id : new String[]{(String) model.getSTORE_TO_BILLING().get(StoreConfig.store), serviceId}) {
            BillingService service = requestService(id);
            service.productIds = productIds;
            service.loadSkuDetails();
            skuDetailsList.add(service.getSkuDetails());
        }
        onSkuDetailsLoaded.invoke(skuDetailsList);
    }

    public final void setStarted(boolean started) {
        // Stored through the delegate under the same property key that isStarted reads.
        PropertyDelegate delegate = this.isStarted$delegate;
        PropertyAccessor property = $$delegatedProperties[0];
        Boolean value = started;
        ((BoundedValue) delegate).setValue(property, value);
    }

    /**
     * Attaches the user's selected service, or the preferred one when none is selected. It then
     * starts a service, records the result with setStarted, and hands off to onStartCheckResult.
     * In the in-store check mode the mapped service is started and the follow-up takes its true
     * branch. For RuStore builds a "rustore" service is created first, but the attached service is
     * the one started.
     */
    public final void start() {
        String preferredServiceId = getModel().getSelectedServiceId();
        attach(preferredServiceId != null ? preferredServiceId : findPreferredServiceId());
        YoModel model = YoModel.INSTANCE;
        if (model.getLicenseManager().getToCheckRustorePurchasesInStore()) {
            String serviceId = (String) model.getSTORE_TO_BILLING().get(StoreConfig.store);
            if (serviceId == null) {
                throw new IllegalStateException("Required value was null.");
            }

            requestService(serviceId);
            requestService(serviceId).start(ok -> {
                setStarted((Boolean) ok);
                return onStartCheckResult$lambda$3(this, true);
            });
            return;
        }

        EventSignal signal = StoreConfig.signal;
        if (StoreConfig.isRustore()) {
            requestService("rustore");
            getService().start(ok -> {
                setStarted((Boolean) ok);
                return onStartCheckResult$lambda$3(this, false);
            });
            return;
        }

        getService();
        getService().start(ok -> {
            setStarted((Boolean) ok);
            return onStartCheckResult$lambda$3(this, false);
        });
    }


    /**
     * Returns the cached service for id, or creates one through the model's factory, subscribes
     * onPurchasesUpdated and caches it. With no factory it calls Preconditions.fail and returns
     * null.
     */
    private BillingService requestService(String id) {
        BillingService service = this.serviceMap.get(id);
        if (service == null) {
            BillingServiceFactory factory = YoModel.INSTANCE.getBillingServiceFactory();
            if (factory == null) {
                Preconditions.fail("Required value was null.");
                return null;
            }

            service = factory.createBillingService(id);
            service.onPurchasesUpdated.add(onPurchasesUpdated);
            this.serviceMap.put(id, service);

            return service;
        } else {
            return service;
        }
    }

    /**
     * Bound callable reference that passes a String value to onPlayCurrencyRubChange on the bound
     * controller.
     */
    final class PlayCurrencyRubChangeFunction extends CallableReference implements SingleArgCallback {
        public PlayCurrencyRubChangeFunction(Object boundReceiver) {
            super(1, 0, BillingController.class, boundReceiver, "onPlayCurrencyRubChange", "onPlayCurrencyRubChange(Ljava/lang/String;)V");
        }

        @Override
        public Object invoke(Object value) {
            invoke((String) value);
            return Unit.INSTANCE;
        }
        public final void invoke(String value) {
            BillingController receiver = (BillingController) this.receiver;
            receiver.onPlayCurrencyRubChange(value);
        }
    }

    /**
     * Bound no-argument reference that calls onUserOriginChange on the bound controller.
     */
    final class UserOriginChangeFunction extends CallableReference implements Task {
        public UserOriginChangeFunction(Object boundReceiver) {
            super(0, 0, BillingController.class, boundReceiver, "onUserOriginChange", "onUserOriginChange()V");
        }
        public void invoke_2() {
            BillingController receiver = (BillingController) this.receiver;
            receiver.onUserOriginChange();
        }
        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }
    }

}
