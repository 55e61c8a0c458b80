/*
 * A one-shot command that casts its actor to ArenaActor, unhides it, makes it visible and active,
 * starts its idle with -1, and finishes in the same call.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Shows the actor, active and standing idle.
 */
public final class ShowScript extends Command {
    public ShowScript() {
        super("show");
    }

    @Override
    public void attach() {
        ArenaActor actor = (ArenaActor) getActor();
        actor.hidden = false;
        actor.setVisible(true);
        actor.activeState.setValue(true);
        actor.idle(-1);
        finish();
    }
}
