/*
 * Four shared LevelId constants, BENCH included, in a class that cannot be instantiated. Code
 * passes these instances around; for example, Tickers puts storks on ROAD.
 */
package unnamed;

/**
 * The arena's levels by terrain: the road, the backyard and the tree.
 */
public final class TerrainType {
    public static final LevelId ROAD = new LevelId("road");
    public static final LevelId BACKYARD = new LevelId("backyard");
    public static final LevelId TREE = new LevelId("tree");
    public static final LevelId BENCH = new LevelId("bench");

    private TerrainType() {
    }
}
