package unnamed;

/**
 * Stand-in for Compose's requireOwner.
 */
public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static Object get(mn2 node) {
        return node.owner;
    }
}
