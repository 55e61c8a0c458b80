/*
 * A per-frame step that moves its owner by the x offset alone and finishes once the moved actor is
 * past the edge.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The actor flies along the offset, speed a millisecond, rising as it goes, until it is past the
 * edge of the village.
 */
public final class FlyStep extends ActorStep {
    public final float speed;

    public FlyStep(float speed, int defaults) {
        this.speed = speed;
    }

    @Override
    public void update(long delta) {
        ArenaActor actor = (ArenaActor) getOwner();
        actor.setWorldX(actor.getWorldX() + offset.values[0] * speed * delta);
        // Height changes with |x| whatever the direction. An x offset of -1, speed 0.2 and delta
        // 16 move x by -3.2 and y by -1.6.
        actor.setWorldY(actor.getWorldY() - Math.abs(offset.values[0]) * speed * delta * 0.5f);
        if (actor.isPastEdge()) {
            finish();
        }
    }
}
