/*
 * An immutable holder of a single LevelId.
 */
package unnamed;

/**
 * The road of the village by its level.
 */
public final class RoadSpec {
    public final LevelId level;

    public RoadSpec(LevelId level) {
        this.level = level;
    }
}
