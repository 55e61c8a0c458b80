/*
 * A landscape part built only from its name and mask.
 */
package unnamed;

/**
 * Spawns the occasional extra visitor.
 */
public final class ExtraSpawner extends LandscapePart {

    public ExtraSpawner(String name, int mask) {
        super(name, mask);
    }
}
