/*
 * Wires three timers. The scheduler has no actor and owns timers A and B, so starting it starts
 * both. A timer runs its script only once it is running and has a script, whichever of the two
 * happens last. It consumes the script, so each script runs once.
 */
package unnamed;

import java.util.function.Supplier;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The storks' flight timers: once the scheduler runs, each timer brings its stork in from a side,
 * once its skeleton is loaded, and runs the script it is given on it (timer A the stork, timer B
 * the second stork).
 */
public final class Tickers {
    private final Timer timerA;
    private final Timer timerB;
    private final Timer scheduler;

    public Tickers(Supplier<ArenaActor> storkA, Supplier<ArenaActor> storkB) {
        timerA = new Timer(storkA, new Timer[0]);
        timerB = new Timer(storkB, new Timer[0]);
        // The scheduler's null actor means it never runs a script of its own; it only starts its
        // children.
        scheduler = new Timer(null, new Timer[]{timerA, timerB});
    }

    public final Timer getScheduler() {
        return scheduler;
    }

    public final Timer getTimerA() {
        return timerA;
    }

    public final Timer getTimerB() {
        return timerB;
    }

    /**
     * Started, it starts its timers and runs its script, when it has one, on its actor.
     */
    public static final class Timer {
        public boolean running;
        private final Supplier<ArenaActor> actor;
        private final Timer[] timers;
        private RenderPart callback;

        Timer(Supplier<ArenaActor> actor, Timer[] timers) {
            this.actor = actor;
            this.timers = timers;
        }

        public final void start() {
            running = true;
            for (Timer timer : timers) {
                // Starts the children before firing this timer, so the order is A, then B, then
                // the scheduler's own fire.
                timer.start();
            }
            fire();
        }

        public final void setCallback(RenderPart script, Object unused) {
            // Before start, the script is only held. After start, it runs as soon as the stork's
            // skeleton is loaded.
            callback = script;
            fire();
        }

        private void fire() {
            if (running && callback != null && actor != null) {
                RenderPart script = callback;
                // Cleared before the load request, so a second fire cannot launch the same script
                // again.
                callback = null;
                ArenaActor stork = actor.get();
                stork.requestSpineLoad(loaded -> {
                    // The stork is put on ROAD and brought in from a side only inside the load
                    // callback, once its skeleton exists.
                    stork.setLevelId(TerrainType.ROAD);
                    stork.enterFromDirection();
                    stork.runScript(script, null);
                    return null;
                });
            }
        }
    }
}
