package unnamed;

/**
 * Stand-in for a node coordinator's layer.
 */
public interface ValueSource {
}
