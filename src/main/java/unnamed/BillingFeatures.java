/*
 * A static check of whether billing can be used, read again from the model singleton on every
 * call.
 */
package unnamed;

import yo.lib.mp.model.YoModel;

/**
 * Billing works where the platform gives the model a billing service factory.
 */
public final class BillingFeatures {
    private BillingFeatures() {
    }

    public static boolean isAvailable() {
        return YoModel.INSTANCE.getBillingServiceFactory() != null;
    }
}
