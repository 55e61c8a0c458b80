package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/**
 * The milk bowl in the village: set at slot 2, a little off the spot, it empties from its level.
 */
public final class BowlController {
    public static final Vector2 DROP_OFFSET = new Vector2(0.0f, 0.0f);
    public final VillageArena context;
    public SpineTrackEntry trackEntry;
    public float level;

    public BowlController(VillageArena context) {
        this.context = context;
    }

    public void setLevel(float level) {
        this.level = level;
    }
}
