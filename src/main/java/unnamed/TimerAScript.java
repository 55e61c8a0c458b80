/*
 * Stork flight script. attach queues a show step, a move step and a looping flight step that plays
 * through the actor's sound controller, then lets RunScript attach.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The flight that the stork tickers' first timer starts: its stork flies across the village.
 * It is shown, put in the sky and flaps with its sound as it flies.
 */
public class TimerAScript extends RunScript {
    public final Tickers tickers;

    public TimerAScript(Tickers tickers) {
        super("fly");
        this.tickers = tickers;
    }

    @Override
    public void attach() {
        StorkCommand flight = new StorkCommand(((ArenaActor) getActor()).landscapeContext.soundController);
        // Looping keeps the flight step and its sound repeating instead of ending after one pass.
        flight.loop = true;
        add(new StorkShowCommand(), null);
        add(new StorkMoveCommand(), null);
        add(flight, null);
        // RunScript attaches after the three steps are queued, so they are in place when it
        // starts.
        super.attach();
    }
}
