/*
 * Holds named world positions as immutable Value wrappers; giftX is fixed at x = 0.
 */
package unnamed;

/**
 * Fixed places of the village scenes.
 */
public final class Metrics {
    /**
     * The world x where Santa's gifts come down.
     */
    public static final Value giftX = new Value(0.0f);

    private Metrics() {
    }

    public static final class Value {
        public final float value;

        public Value(float value) {
            this.value = value;
        }
    }
}
