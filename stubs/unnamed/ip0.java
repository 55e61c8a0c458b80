package unnamed;

/**
 * Stand-in under this name for Compose's compound key hash update of a node.
 */
public final class ip0 {
    private ip0() {
    }

    public static void r(int hash, wq1 composer, int value, nk updater) {
        composer.h0(hash);
        composer.apply(value, updater);
    }
}
