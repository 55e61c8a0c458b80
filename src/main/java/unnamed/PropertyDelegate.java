package unnamed;

/**
 * Holds the value of a delegated property.
 */
public interface PropertyDelegate {
}
