package unnamed;

/**
 * Stand-in under this name for Compose's RememberManager.
 */
public interface f62 {
}
