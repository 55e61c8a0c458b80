/*
 * Holds one shared Scheduler giving ROAD and BACKYARD equal 0.5 weights; the class cannot be
 * instantiated.
 */
package unnamed;

/**
 * The levels that a spawned actor is put on: the road or the backyard, as likely.
 */
public final class LevelPresets {
    public static final Scheduler DEFAULT = new Scheduler(new WeightedOption[]{new WeightedOption(0.5f, TerrainType.ROAD),
            new WeightedOption(0.5f, TerrainType.BACKYARD)});

    private LevelPresets() {
    }
}
