/*
 * Holds x and z only, with no height; both are fixed once built.
 */
package unnamed;

/**
 * A place on the ground where a spawned animal appears.
 */
public final class SpawnPoint {
    public final float x;
    public final float z;

    public SpawnPoint(float x, float z) {
        this.x = x;
        this.z = z;
    }
}
