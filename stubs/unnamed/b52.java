package unnamed;

/**
 * Stand-in under this name for Compose's ripple indication.
 */
public final class b52 implements PointerSheet {
}
