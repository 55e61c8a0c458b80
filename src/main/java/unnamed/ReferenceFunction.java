/*
 * A task with no argument that passes its target, cast to BillingController, to
 * handlePurchasesUpdated.
 */
package unnamed;

import yo.lib.mp.model.billing.BillingController;

/**
 * Task callbacks bound to a target, selected by kind; kind 19 handles updated purchases.
 */
public final class ReferenceFunction implements Task {
    public final Object target;
    public final int kind;

    public ReferenceFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is not read, so every instance makes this same call; a target of any other type
        // fails on the cast.
        return BillingController.handlePurchasesUpdated((BillingController) target);
    }
}
