package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The actor walks, or runs when running is set, the way it faces until it is past the edge of
 * the village, and is hidden there.
 */
public final class LeaveAction extends RenderPart {
    public static final float WALK_SPEED = 60.0f;
    public static final float RUN_SPEED = 180.0f;
    public boolean running;

    @Override
    public void attach() {
        GroundActor.playLoop$default((GroundActor) getOwner(), running ? "run/default" : "walk/default", true, 0);
    }

    @Override
    public void update(long delta) {
        ArenaActor actor = (ArenaActor) getOwner();
        float speed = running ? RUN_SPEED : WALK_SPEED;
        actor.setWorldX(actor.getWorldX() + MathHelper.directionSign(actor.getDirection()) * speed * delta / 1000.0f);
        if (actor.isPastEdge()) {
            actor.setVisible(false);
            finish();
        }
    }
}
