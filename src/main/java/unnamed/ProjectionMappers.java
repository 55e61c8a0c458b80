/*
 * Maps each level id to its projection mapper. put replaces any earlier mapper for the same level.
 * forLevel throws IllegalStateException for a level never put, rather than returning null.
 */
package unnamed;

import java.util.HashMap;

/**
 * The depth mapping of each walking level of an arena.
 */
public final class ProjectionMappers {
    private final HashMap<LevelId, ProjectionMapper> byLevel = new HashMap<>();

    public void put(LevelId level, ProjectionMapper mapper) {
        byLevel.put(level, mapper);
    }

    public ProjectionMapper forLevel(LevelId level) {
        ProjectionMapper mapper = byLevel.get(level);
        if (mapper == null) {
            throw new IllegalStateException("no projection for level " + level);
        }
        return mapper;
    }
}
