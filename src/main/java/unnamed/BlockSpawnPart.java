/*
 * A landscape part built from a name and a mask, like the other spawners.
 */
package unnamed;

/**
 * Spawns test blocks (test mode only).
 */
public final class BlockSpawnPart extends LandscapePart {

    public BlockSpawnPart(String name, int mask, int count) {
        super(name, mask);
    }
}
