/*
 * A landscape part for bunnies, built from a name and a mask.
 */
package unnamed;

/**
 * Spawns bunnies.
 */
public final class BunnySpawner extends LandscapePart {

    public BunnySpawner(String name, int mask) {
        super(name, mask);
    }
}
