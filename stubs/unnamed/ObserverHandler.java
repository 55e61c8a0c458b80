package unnamed;

/**
 * Stand-in for the draw block that a node coordinator runs while its reads are observed.
 */
public interface ObserverHandler extends gp1 {
}
