package unnamed;

/**
 * The arena's walking levels by ground: the road and the backyard.
 */
public final class GroundType {
    public static final LevelId ROAD = new LevelId("road");
    public static final LevelId BACKYARD = new LevelId("backyard");

    private GroundType() {
    }
}
