package unnamed;

/**
 * Stand-in for Compose's updater that sets a node's composite key hash.
 */
public final class KeyHashSetter extends NodePropertySetter {
    public KeyHashSetter() {
        super("compositeKeyHash");
    }
}
