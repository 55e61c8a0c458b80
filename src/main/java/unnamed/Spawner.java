package unnamed;

/**
 * Where the things of a placement are put: offset is the depth (z) of its zone's middle.
 */
public final class Spawner {
    public final float offset;

    public Spawner(float offset) {
        this.offset = offset;
    }
}
