/*
 * On attach, runs a TaskLambda (case 28) with a null argument and then finishes in the same call.
 * The runner is exposed through getRunner.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Sends the runner off: its script is stopped and it escapes at a run.
 */
public final class StartRunScript extends Command {
    public final ArenaActor runner;

    public StartRunScript(ArenaActor runner) {
        super("start_run");
        this.runner = runner;
    }

    public final ArenaActor getRunner() {
        return runner;
    }

    @Override
    public void attach() {
        new TaskLambda(this, 28).invoke(null);
        finish();
    }
}
