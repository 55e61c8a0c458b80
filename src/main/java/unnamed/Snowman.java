/*
 * Wraps the view shown for one snowman, fixed at construction.
 */
package unnamed;

/**
 * A snowman of the village, the thing that is shown for it.
 */
public final class Snowman {
    public final SnowmanView view;

    public Snowman(SnowmanView view) {
        this.view = view;
    }
}
