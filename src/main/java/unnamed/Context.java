/*
 * Command that queues every part passed to run, runWith or post as a step, so they all run one
 * after another when the command ends. getRandom gives it the app's shared random source.
 */
package unnamed;

/**
 * A script whose parts are queued in turn: steps and commands, each run after the ones queued
 * before it once the script has set them up and ended.
 */
public class Context extends Command {
    public int flag;

    public Context(String name) {
        super(name);
    }

    public final void run(RenderPart part, Object unused) {
        // It only queues the part and does not start it.
        add(part, null);
    }

    public final void runWith(Command command, Object unused) {
        add(command, null);
    }

    public final void post(Command command) {
        add(command, null);
    }

    public final AppRandom getRandom() {
        // The same shared instance is returned for every context.
        return AppEnvironment.random;
    }
}
