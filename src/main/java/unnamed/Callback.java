/*
 * A kind-tagged callback on an arena actor. This base invoke handles only kind 22 and throws
 * IllegalStateException for any other kind; subclasses may override it. Kind 22 clears the
 * activity and the going activity and sets the idle flag property to false.
 */
package unnamed;

import kotlin.Unit;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The app's merged callback class, also the value type the composition-local map holds; its
 * cases come with the actors that create it. On a ground actor, kind 22 leaves the activity (no
 * activity, none going, not finished).
 */
public class Callback {
    public final ArenaActor actor;
    public final int kind;

    public Callback(ArenaActor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    public Object invoke() {
        if (kind != 22) {
            throw new IllegalStateException("kind " + kind);
        }
        actor.setActivity(null);
        actor.setGoingActivity(null);
        // The GroundActor.properties[8] accessor is passed to the setter together with the new
        // value.
        actor.idleFlagHolder.setValue(GroundActor.properties[8], Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
