/*
 * Immutable pair: a world x and the level it lies on.
 */
package unnamed;

/**
 * A place an actor heads for: world x on a level.
 */
public final class TargetPoint {
    public final float x;
    public final LevelId zone;

    public TargetPoint(float x, LevelId zone) {
        this.x = x;
        this.zone = zone;
    }
}
