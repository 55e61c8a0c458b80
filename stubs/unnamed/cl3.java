package unnamed;

/**
 * Stand-in under this name for Compose's operation error context.
 */
public interface cl3 {
}
