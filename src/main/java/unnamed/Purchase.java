/*
 * An immutable purchase that holds only the product id it was built with.
 */
package unnamed;

/**
 * A purchase that a store reports for the user.
 */
public final class Purchase {
    private final String productId;

    public Purchase(String productId) {
        this.productId = productId;
    }

    public final String getProductId() {
        return productId;
    }
}
