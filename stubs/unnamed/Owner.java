package unnamed;

/**
 * Stand-in for the persistent map builder's ownership marker.
 */
public final class Owner {
}
