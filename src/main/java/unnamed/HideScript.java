/*
 * Command "hide" that flags the actor hidden, adds an ActorHideCommand, clears the actor's active
 * state, and then waits on a blocking WaitForHideScript.
 */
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
        // Set before the hide command is added, so that child already sees the actor flagged.
        actor.hidden = true;
        addChild(new ActorHideCommand());
        // Clearing the active state comes before the wait is added, so the wait can observe the
        // change.
        actor.activeState.setValue(false);
        // It ends once the actor is no longer active.
        WaitForHideScript wait = new WaitForHideScript();
        wait.blocking = true;
        addChild(wait);
    }
}
