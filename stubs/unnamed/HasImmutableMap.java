package unnamed;

/**
 * Stand-in for the persistent map builder's build(): the map as an ImmutableMap.
 */
public interface HasImmutableMap {
    ImmutableMap getImmutable();
}
