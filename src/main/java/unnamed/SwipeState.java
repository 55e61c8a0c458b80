/*
 * Mutable holder of a swipe direction that starts as Horizontal.
 */
package unnamed;

/**
 * The direction a swipe moves in.
 */
public final class SwipeState {
    public Orientation direction = Orientation.Horizontal;
}
