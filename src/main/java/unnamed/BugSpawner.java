/*
 * A landscape part for bugs, built from a name and a mask.
 */
package unnamed;

/**
 * Spawns bugs on the ground.
 */
public final class BugSpawner extends LandscapePart {

    public BugSpawner(String name, int mask) {
        super(name, mask);
    }
}
