/*
 * Turns a service id into a BillingService by passing the id straight to its constructor, without
 * checking it.
 */
package yo.lib.mp.model.billing;

import unnamed.BillingService;

/**
 * Creates the billing service of an id: "play", "rustore", "rustore_new" or "huawei".
 */
public final class BillingServiceFactory {
    public final BillingService createBillingService(String id) {
        return new BillingService(id);
    }
}
