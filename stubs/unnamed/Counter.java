package unnamed;

/**
 * Stand-in for the persistent map's delta counter: the keys a merge found in both maps.
 */
public final class Counter {
    public int count;
}
