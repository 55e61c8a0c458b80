package unnamed;

/**
 * Stand-in for Compose runtime helpers: readLocal is currentValueOf.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static Object readLocal(LocalScope scope, Object local) {
        return scope.currentValueOf(local);
    }
}
