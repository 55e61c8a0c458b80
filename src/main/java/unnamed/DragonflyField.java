/*
 * A landscape part built only from its name and mask.
 */
package unnamed;

/**
 * The dragonflies over the water.
 */
public final class DragonflyField extends LandscapePart {

    public DragonflyField(String name, int mask) {
        super(name, mask);
    }
}
