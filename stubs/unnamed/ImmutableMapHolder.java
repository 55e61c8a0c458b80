package unnamed;

/**
 * Stand-in for the persistent map builder interface; it builds through HasImmutableMap.
 */
public interface ImmutableMapHolder extends HasImmutableMap {
}
