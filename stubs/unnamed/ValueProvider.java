package unnamed;

/**
 * Stand-in for Compose's SaverScope.
 */
public interface ValueProvider {
}
