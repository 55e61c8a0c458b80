/*
 * Only kind 0 is told apart here; every other kind takes the level branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Reactions of an arena actor, by kind: 0 its light fraction changed, so it tints again; 1 its
 * level changed, so its depth follows its x on the new level.
 */
public final class PropertyCallback implements SingleArgCallback {
    public final ArenaActor actor;
    public final int kind;

    public PropertyCallback(ArenaActor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            actor.updateColorTransform();
        } else if (!Intrinsics.areEqual(value, ColorMath.NO_LEVEL_ID)) {
            // Depth comes from the actor's current x through getDepthScale().zForX; every branch
            // returns Unit.
            actor.setWorldZ(actor.getDepthScale().zForX(actor.getWorldX()));
        }
        return Unit.INSTANCE;
    }
}
