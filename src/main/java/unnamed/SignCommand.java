/*
 * A command that on attach runs CaseAction kind 13 on itself with a null argument, then finishes
 * in the same call.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The actor drops its sign and runs off along the bench.
 */
public final class SignCommand extends Command {
    public final ArenaActor actor;

    public SignCommand(ArenaActor actor) {
        super("sign");
        this.actor = actor;
    }

    @Override
    public void attach() {
        new CaseAction(this, 13).invoke(null);
        finish();
    }
}
