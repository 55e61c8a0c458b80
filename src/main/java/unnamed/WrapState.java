package unnamed;

/**
 * Where a gift is in its unwrapping.
 */
public enum WrapState {
    WAITING_FOR_UNWRAP
}
