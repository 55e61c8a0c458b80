/*
 * Each instance is the change listener of one observable value of the actor, and kind says which
 * value; invoke brings the actor in line with the new value and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Reactions of a ground actor to its observable values, by kind: 2 activity, 3 going activity
 * and 4 finished flag tell the actor and its onUpdate listeners; 5 bounds move the hit area view;
 * 6 gait name, 7 walk gait and 8 run gait keep the gait table; 9 skin shows the skin; 10 the
 * diagonal view speed sets the diagonal base of the walk vectors.
 */
public final class ActorChangeHandler implements SingleArgCallback {
    public final ArenaActor actor;
    public final int kind;

    public ActorChangeHandler(ArenaActor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2:
            case 3:
            case 4:
                // The actor's own activity handling runs before the onUpdate listeners are told.
                actor.onActivityUpdate();
                actor.notifyUpdate();
                break;
            case 5:
                actor.updateHitRectView();
                break;
            case 6:
                actor.notifyUpdate();
                break;
            case 7:
            case 8:
                Gait gait = (Gait) value;
                // Walk and run gaits share one table keyed by gait name, so a gait whose name is
                // already present replaces the earlier entry; Actor reads this table to route step
                // events.
                actor.gaitsByName.put(gait.name, gait);
                break;
            case 9:
                // A skin set before the skeleton has loaded is not applied by this call.
                if (actor.spineObject.isLoaded()) {
                    actor.applySkin();
                }
                break;
            case 10:
                actor.diagonalBase = ((Number) value).floatValue();
                break;
            default:
                // Any kind outside 2 to 10 throws, so a handler built with a wrong kind fails on
                // its first change.
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
