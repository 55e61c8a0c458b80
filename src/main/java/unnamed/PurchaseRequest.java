package unnamed;

/**
 * A request to load the user's purchases.
 */
public final class PurchaseRequest {
}
