/*
 * A Task run when an actor's skeleton has loaded: it starts the actor on the first load only, then
 * hands the actor to the optional callback.
 */
package unnamed;

import kotlin.Unit;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Runs when an arena actor's skeleton has loaded: the first time the actor starts (it plays,
 * tinted and shown), then the requester's callback gets the actor.
 */
public final class LoadAction implements Task {
    public final int kind;
    public final ArenaActor actor;
    public final SingleArgCallback callback;

    public LoadAction(int kind, ArenaActor actor, SingleArgCallback callback) {
        this.kind = kind;
        this.actor = actor;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // isStarted makes onLoaded run once per actor even when this runs again, while the
        // callback is invoked every time.
        if (!actor.isStarted) {
            actor.isStarted = true;
            actor.onLoaded();
        }
        if (callback != null) {
            callback.invoke(actor);
        }
        // Unit.INSTANCE is the Kotlin no-value result for callers that expect it.
        return Unit.INSTANCE;
    }
}
