package unnamed;

/**
 * Stand-in for a pointer filter: the zone whose pointers are dropped.
 */
public final class HitFilter {
    public final Zone zone;

    public HitFilter(Zone zone) {
        this.zone = zone;
    }

    public static final class Zone {
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;

        public Zone(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /** position: x and y float bits packed. */
        public boolean contains(long position) {
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) position);
            return x >= left && x < right && y >= top && y < bottom;
        }
    }
}
