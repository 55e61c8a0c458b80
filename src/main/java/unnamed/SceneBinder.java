/*
 * The constructor calls refresh. refresh writes four ProjectionMappers into the arena's map,
 * replacing any earlier entries for those levels, and builds a fresh 60-spot RoadLayout. getZones
 * builds new rectangles on every call.
 */
package unnamed;

/**
 * Binds the village's scenes to the ground: the spots of its layout, in rows from the back of
 * the yard (z 1200) to the road (z 400), the depths of its walking levels and the zones of the
 * spawners.
 */
public final class SceneBinder {
    public static final int SPOT_COUNT = 60;
    public final VillageArena arena;
    private RoadLayout layout;

    public SceneBinder(VillageArena arena) {
        this.arena = arena;
        refresh();
    }

    /**
     * Lays the spots out again (6 rows of 10, each row 120 apart from x -540 to 540) and the
     * depths of the walking levels: the road at z 450, the backyard at 1000, the tree's ground at
     * 1100, the bench by the road at 450, each level from side to side.
     */
    public final void refresh() {
        arena.projectionMappers.put(TerrainType.ROAD, new ProjectionMapper(-1000.0f, 450.0f, 1000.0f, 450.0f));
        arena.projectionMappers.put(TerrainType.BACKYARD, new ProjectionMapper(-1000.0f, 1000.0f, 1000.0f, 1000.0f));
        arena.projectionMappers.put(TerrainType.TREE, new ProjectionMapper(-1000.0f, 1100.0f, 1000.0f, 1100.0f));
        arena.projectionMappers.put(TerrainType.BENCH, new ProjectionMapper(-1000.0f, 450.0f, 1000.0f, 450.0f));
        RoadLayout.RoadSpot[] spots = new RoadLayout.RoadSpot[SPOT_COUNT];
        for (int i = 0; i < SPOT_COUNT; i++) {
            // i % 10 gives the column and i / 10 the row. Spot 23 is column 3, row 2, at x -540 +
            // 360 = -180 and z 1200 - 320 = 880. Rows are 160 apart in z, so the last row (spots
            // 50 to 59) lies at z 400.
            spots[i] = new RoadLayout.RoadSpot(-540.0f + 120.0f * (i % 10), 1200.0f - 160.0f * (i / 10));
        }
        // The layout is replaced whole, so a layout fetched before a refresh keeps the old spots.
        layout = new RoadLayout(spots);
    }

    public final RoadLayout getLayout() {
        return layout;
    }

    /**
     * The zones where the spawners may put things: the yard behind and the road in front.
     */
    public final Rectangle[] getZones() {
        // Both rectangles take -600 and 1200 as their first and third arguments and 400 as their
        // fourth; they differ only in the second, 800 for the yard and 400 for the road.
        return new Rectangle[]{new Rectangle(-600.0f, 800.0f, 1200.0f, 400.0f), new Rectangle(-600.0f, 400.0f, 1200.0f, 400.0f)};
    }

    /**
     * The actor that the others of a scene follow, or null.
     */
    public yo.lib.mp.gl.landscape.arena.ArenaActor leader;
}
