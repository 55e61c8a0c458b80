/*
 * A no-argument function that, for kind 3, refreshes a zombie hand's skin once its spine object is
 * loaded. Other kinds do nothing, and it always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Rebuilds an actor's skin from its parts; kind 3 is the zombie hand's.
 */
public final class ArenaSkinSource implements Function0<Object> {
    public final GroundActor actor;
    public final int kind;

    public ArenaSkinSource(GroundActor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Checking the load first keeps updateSkin off an unloaded skeleton; the cast assumes a
        // kind 3 actor is a ZombieHandArena.
        if (kind == 3 && actor.spineObject.isLoaded()) {
            ((ZombieHandArena) actor).updateSkin();
        }
        return null;
    }
}
