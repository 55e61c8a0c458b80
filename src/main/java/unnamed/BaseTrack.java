/*
 * Starts an animation on track 0 of its GroundActor when attached, and listens to the spine
 * state's events until it is detached. The listener only reacts to its own entry: a type-2 event
 * always calls finish(), and a type-3 event calls it only when the track does not loop. A negative
 * time scale starts the entry at its end.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import rs.lib.mp.spine.TrackEvent;

/**
 * Plays an animation on the actor's base track at the track's speed; a non-looping one finishes
 * when the animation completes, or when another animation replaces it.
 */
public class BaseTrack extends Track {
    public final String animName;
    public final boolean loop;
    public final boolean queue;
    public SpineTrackEntry entry;
    private GroundActor actor;
    /**
     * Kept in a field so that detach removes the same listener instance that attach added.
     */
    private final OnEventListener<Object> onTrackEvent = e -> onTrackEvent((TrackEvent) e);

    public BaseTrack(String animName, boolean loop, boolean queue) {
        this.animName = animName;
        this.loop = loop;
        this.queue = queue;
    }

    private void onTrackEvent(TrackEvent event) {
        // Events from other entries on the shared spine state are ignored.
        if (event.entry == entry && (event.type == 2 || event.type == 3 && !loop)) {
            finish();
        }
    }

    public float getTimeScale() {
        return speed;
    }

    @Override
    public void attach() {
        actor = (GroundActor) getOwner();
        actor.spineObject.getState().onEvent.add(onTrackEvent);
        entry = GroundActor.playAnimation$default(actor, 0, animName, loop, queue, getTimeScale(), 0.0f, 0);
        // With a negative speed the track time is set to the full duration, so playback runs from
        // the end toward 0.
        if (getTimeScale() < 0.0f) {
            entry.setTrackTime(entry.getTrackDuration());
        }
    }

    @Override
    public void detach() {
        actor.spineObject.getState().onEvent.remove(onTrackEvent);
    }
}
