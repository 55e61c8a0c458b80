package unnamed;

/**
 * A snowman of the village, the thing that is shown for it.
 */
public final class Snowman {
    public final PhysicalObject view;

    public Snowman(PhysicalObject view) {
        this.view = view;
    }
}
