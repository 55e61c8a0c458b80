/*
 * Each getter reads the actor's bounds anew and multiplies them by its current z scale, so nothing
 * is cached. Bounds with x 10 and width 40 at scale 0.5 give x 5 and width 20. The position scales
 * about the origin, too.
 */
package unnamed;

/**
 * The bounds of an actor as they show on the screen: its bounds times its perspective scale.
 */
public final class ScreenBounds {
    public final PhysicalObject actor;
    public final int kind;

    public ScreenBounds(PhysicalObject actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    public float getX() {
        return actor.getBounds().getX() * actor.getZScale();
    }

    public float getY() {
        return actor.getBounds().getY() * actor.getZScale();
    }

    public float getWidth() {
        return actor.getBounds().getWidth() * actor.getZScale();
    }

    public float getHeight() {
        return actor.getBounds().getHeight() * actor.getZScale();
    }
}
