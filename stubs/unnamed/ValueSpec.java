package unnamed;

/**
 * Stand-in for a Compose saver's save step, as resolveOrFalse calls it.
 */
public interface ValueSpec {
    Object resolve(ValueProvider provider, Object value);
}
