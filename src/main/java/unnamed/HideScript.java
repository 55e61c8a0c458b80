package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Hides the actor, which is then no longer active.
 */
public class HideScript extends Command {
    public HideScript() {
        super("hide");
    }

    @Override
    public void attach() {
        ArenaActor actor = (ArenaActor) getActor();
        actor.hidden = true;
        actor.setVisible(false);
        actor.activeState.setValue(false);
        finish();
    }
}
