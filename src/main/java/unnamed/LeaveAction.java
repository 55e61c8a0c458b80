/*
 * Moves its owner sideways each update at its gait's speed, in the direction it faces, until it is
 * past the village edge; then it hides the actor and finishes.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The actor walks, or runs when running is set, the way it faces until it is past the edge of
 * the village, and is hidden there.
 */
public final class LeaveAction extends RenderPart {
    public boolean running;

    @Override
    public void attach() {
        // Looped, so the gait keeps playing until the actor is hidden.
        GroundActor.playLoop$default((GroundActor) getOwner(), running ? "run/default" : "walk/default", true, 0);
    }

    @Override
    public void update(long delta) {
        ArenaActor actor = (ArenaActor) getOwner();
        // At the speed of the walk or run it plays: its gait's.
        actor.setWorldX(actor.getWorldX() + MathHelper.directionSign(actor.getDirection()) * actor.getTrackProgress() * delta / 1000.0f);
        // Checked after the move, so the frame that crosses the edge is the one that hides the
        // actor and ends the action.
        if (actor.isPastEdge()) {
            actor.setVisible(false);
            finish();
        }
    }
}
