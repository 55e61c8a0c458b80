/*
 * A runnable that logs the actor's name with an added or removed prefix chosen by kind; any kind
 * other than 1 is logged as removed.
 */
package unnamed;

import rs.core.MpLoggerKt;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Tells the main thread that an arena actor came onto (kind 1) or left (kind 0) the landscape.
 */
public final class DispatchTask implements Runnable {
    public final ArenaActor actor;
    public final int kind;

    public DispatchTask(ArenaActor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public void run() {
        MpLoggerKt.log((kind == 1 ? "actor added: " : "actor removed: ") + actor.getName());
    }
}
