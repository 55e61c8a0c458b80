/*
 * Keeps product ids in insertion order without duplicates.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Product details that the billing services loaded, one per product id.
 */
public final class SkuDetailsList {
    public final ArrayList<String> productIds = new ArrayList<>();

    /**
     * Merges another list's ids and skips any already present; for example, [a, b] plus [b, c]
     * gives [a, b, c]. Each contains check scans the whole list.
     */
    public final void add(SkuDetailsList other) {
        for (String productId : other.productIds) {
            if (!productIds.contains(productId)) {
                productIds.add(productId);
            }
        }
    }
}
