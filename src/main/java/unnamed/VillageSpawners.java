/*
 * Built from the village's zone rectangles, with index 0 for the backyard and index 1 for the
 * road, and derives every spawn depth from them. Validation tasks and spawners sit at a zone's
 * vertical middle, while getForTerrain returns a zone's full span. The two tasks are created once,
 * both with this object as owner, and attaching either task sets the arena here.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The spawners of the village's zones: the rider on the road and the levels' validation tasks.
 */
public final class VillageSpawners {
    public final Rectangle[] zones;
    public final ObservableValue bikeRider = new ObservableValue(null);
    public final List<ValidationTask> tasks;
    /**
     * The arena of the landscape that the tasks are attached to.
     */
    public VillageArena arena;

    public VillageSpawners(Rectangle[] zones) {
        this.zones = zones;
        // The array needs at least two zones; a zone with y 100 and height 40 gives depth 120.
        // Arrays.asList fixes the list at these two tasks.
        tasks = Arrays.asList(new ValidationTask(this, TerrainType.BACKYARD, zones[0].getY() + zones[0].getHeight() / 2.0f),
                new ValidationTask(this, TerrainType.ROAD, zones[1].getY() + zones[1].getHeight() / 2.0f));
    }

    /**
     * The task of the level, or the last (the road's) for another.
     */
    public final ValidationTask findTask(LevelId level) {
        for (ValidationTask task : tasks) {
            if (task.level.equals(level)) {
                return task;
            }
        }
        return tasks.get(tasks.size() - 1);
    }

    /**
     * The spawn zone of a terrain: the tree's is the yard's, the road's its own.
     */
    public final Zone getForTerrain(LevelId terrain) {
        // Every terrain other than ROAD maps to zone 0, not just the tree's.
        Rectangle zone = terrain.equals(TerrainType.ROAD) ? zones[1] : zones[0];
        // top is y plus height and bottom is y, so a zone with y 100 and height 40 spans from 140
        // down to 100.
        return new Zone(zone.getY() + zone.getHeight(), zone.getY());
    }

    /**
     * A zone's depth from its top (far) edge to its bottom (near) edge.
     */
    public static final class Zone {
        public final float top;
        public final float bottom;

        public Zone(float top, float bottom) {
            this.top = top;
            this.bottom = bottom;
        }
    }

    /**
     * The level that the spawned visitors use.
     */
    public final SpawnConfig config = new SpawnConfig();

    public static final class SpawnConfig {
        /**
         * Defaults to the road; VisitCommand reads it to set a visitor's level when it attaches.
         */
        public LevelId levelId = TerrainType.ROAD;
    }

    /**
     * The spawner of a placement: the road's zone above the road and at the bench, the yard's
     * elsewhere.
     */
    public final Spawner getSpawner(PlacementType placement) {
        // Only ABOVE_ROAD and BENCH use the road zone; each call builds a new Spawner at that
        // zone's middle depth.
        Rectangle zone = placement == PlacementType.ABOVE_ROAD || placement == PlacementType.BENCH ? zones[1] : zones[0];
        return new Spawner(zone.getY() + zone.getHeight() / 2.0f);
    }
}
