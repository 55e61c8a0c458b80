/*
 * Base for tap reactions. execute calls the doStart hook, and subclasses override that hook to
 * queue steps through addCallback and addSequential. The getters reach the actor's sound
 * controller and the landscape view's container.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A script that reacts to a tap: doStart queues its steps, and once it has ended they run one
 * after another as the actor's script.
 */
public class TapScript extends Command {
    public TapScript() {
        super("tap");
    }

    /**
     * Empty here, so a plain TapScript queues nothing.
     */
    public void doStart() {
    }

    @Override
    public void execute() {
        doStart();
    }

    public final SoundController getSoundContext() {
        // Both getters cast the actor to ArenaActor, so they need an ArenaActor.
        return ((ArenaActor) getActor()).landscapeContext.soundController;
    }

    public final void addCallback(SingleArgCallback callback) {
        // Wraps the callback in a CallbackStep so it runs in turn with the other queued steps.
        add(new CallbackStep(callback), null);
    }

    public final void addSequential(RenderPart part, String name) {
        // Queues the part at the end, after everything added before it.
        add(part, null);
    }

    /**
     * The container of the village's view, where the scene may show text.
     */
    public final DisplayContainer getRootView() {
        return ((ArenaActor) getActor()).landscapeContext.getLandscape().view.getContainer();
    }
}
