/*
 * One mutable count that all the start commands of a single showing share.
 */
package unnamed;

/**
 * How many of the flock's chickens come out this time.
 */
public final class FlockCount {
    public int count;
}
