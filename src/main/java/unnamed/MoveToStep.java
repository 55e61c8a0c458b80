/*
 * Each update moves the owner straight toward target by the distance covered in delta
 * milliseconds. On the update that would reach or pass target, it snaps the owner onto target and
 * finishes the step.
 */
package unnamed;

/**
 * The actor moves straight to the point of the village, SPEED units a second, and ends there.
 */
public final class MoveToStep extends ActorStep {
    public static final float SPEED = 120.0f;
    public final Vector2 target;

    public MoveToStep(Vector2 target) {
        this.target = target;
    }

    @Override
    public void update(long delta) {
        PhysicalObject actor = getOwner();
        float dx = target.values[0] - actor.getWorldX();
        float dy = target.values[1] - actor.getWorldY();
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        // delta is in milliseconds, so at 120 units a second a 50 ms update gives a step of 6
        // units.
        float step = SPEED * delta / 1000.0f;
        // Snapping here stops the owner from overshooting and bouncing around target. It also
        // covers a distance of 0, so the division below never divides by zero.
        if (distance <= step) {
            actor.setWorldX(target.values[0]);
            actor.setWorldY(target.values[1]);
            finish();
            return;
        }
        actor.setWorldX(actor.getWorldX() + dx / distance * step);
        actor.setWorldY(actor.getWorldY() + dy / distance * step);
    }
}
