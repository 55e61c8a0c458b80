/*
 * Puts one of two actions on a bridge object behind Task.invoke, chosen by kind: 0 builds a
 * SpriteLayout for the object, and any other kind tries to return the actor to its idle loop.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class IdleAnimationAction implements Task {
    public final int kind;
    public final BridgeObject owner;

    public IdleAnimationAction(BridgeObject bridgeObject, int i) {
        this.kind = i;
        this.owner = bridgeObject;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BridgeObject bridgeObject = this.owner;
        boolean z = true;
        switch (i) {
            case 0:
                return new SpriteLayout(bridgeObject);
            case 1:
                ArenaActor actor = (ArenaActor) bridgeObject.getActor();
                SpineTrackEntry spineTrackEntry = actor.trackEntries[0];
                SpineTrackEntry current = bridgeObject.getActor().getTrackEntry(0);
                // Idle may start only when both the actor's stored entry and the live entry on
                // track 0 are absent or complete. If either is still playing, invoke returns false
                // and changes nothing.
                if (spineTrackEntry != null && !spineTrackEntry.isComplete()) {
                    z = false;
                }
                if (current != null && !current.isComplete()) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                // Sets track 0 to the looping idle animation at normal speed; TRUE reports that
                // the switch happened.
                SpineTrackEntry setAnimation = bridgeObject.getActor().spineObject.setAnimation(0, "idle", true, false);
                setAnimation.setTimeScale(1.0f);
                return Boolean.TRUE;
            // Runs the same check and idle switch as kind 1, for every other kind.
            default:
                ArenaActor bridgeActor = (ArenaActor) bridgeObject.getActor();
                SpineTrackEntry storedEntry = bridgeActor.trackEntries[0];
                SpineTrackEntry currentEntry = bridgeObject.getActor().getTrackEntry(0);
                if (storedEntry != null && !storedEntry.isComplete()) {
                    z = false;
                }
                if (currentEntry != null && !currentEntry.isComplete()) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                SpineTrackEntry idleEntry = bridgeObject.getActor().spineObject.setAnimation(0, "idle", true, false);
                idleEntry.setTimeScale(1.0f);
                return Boolean.TRUE;
        }
    }
}
