/*
 * A per-frame motion that moves the actor along both components of its vector and finishes once
 * the moved actor is past the edge.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The actor glides along its vector, speed units a millisecond, until it is past the edge of the
 * village.
 */
public final class GlideCommand extends MotionCommand {
    public final float speed;

    public GlideCommand(float speed, int defaults) {
        super("glide");
        this.speed = speed;
    }

    @Override
    public void update(long delta) {
        ArenaActor actor = (ArenaActor) getActor();
        actor.setWorldX(actor.getWorldX() + vector.values[0] * speed * delta);
        // y is subtracted. With vector (1, 0.5), speed 0.1 and delta 20, x grows by 2 and y drops
        // by 1.
        actor.setWorldY(actor.getWorldY() - vector.values[1] * speed * delta);
        if (actor.isPastEdge()) {
            finish();
        }
    }
}
