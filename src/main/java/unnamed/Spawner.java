/*
 * Holds a depth offset, which the static spawn method does not read.
 */
package unnamed;

/**
 * Where the things of a placement are put: offset is the depth (z) of its zone's middle.
 */
public final class Spawner {
    public final float offset;

    public Spawner(float offset) {
        this.offset = offset;
    }

    /**
     * Puts the source's manure down; count, params and the rest are the call's.
     */
    public static void spawn(ManureSource source, int count, Object params, boolean unused1, boolean unused2, float x, float z, int defaults) {
        // Making the source's manure visible is all spawn does, whatever count or position is
        // passed.
        source.manure.setVisible(true);
    }
}
