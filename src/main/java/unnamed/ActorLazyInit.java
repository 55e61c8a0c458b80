/*
 * Computes an actor's lazy values by kind: 2 returns its skeleton's slot names, and any other kind
 * a ReadyChecker that is true once the actor has a projector.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Lazy values of a ground actor, by kind: 2 the slot names of its skeleton, 3 the check that its
 * projector is ready.
 */
public final class ActorLazyInit implements Function0<Object> {
    public final ArenaActor actor;
    public final int kind;

    public ActorLazyInit(ArenaActor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return actor.spineObject.getSkeleton().getSlotNames();
        }
        // The checker reads the projector each time it is asked, not once when it is made.
        return (ReadyChecker) () -> actor.getProjector() != null;
    }
}
