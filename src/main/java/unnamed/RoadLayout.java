/*
 * Wraps a fixed array of spots. getSpot indexes it directly, so an index outside 0 to length-1
 * throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

/**
 * The village's spots on the ground, by index: x and z of each.
 */
public final class RoadLayout {
    public final RoadSpot[] spots;

    public RoadLayout(RoadSpot[] spots) {
        this.spots = spots;
    }

    public final RoadSpot getSpot(int index) {
        return spots[index];
    }

    /**
     * A spot: point holds its x and its z.
     */
    public static final class RoadSpot {
        public final Point2D point;
        /**
         * Every spot is in the ROAD zone, whatever its z.
         */
        public final LevelId zone = TerrainType.ROAD;

        public RoadSpot(float x, float z) {
            point = new Point2D(x, z);
        }
    }
}
