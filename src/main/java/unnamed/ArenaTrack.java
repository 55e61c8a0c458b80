/*
 * Plays one named animation on track 0 of an arena actor and finishes when that track entry
 * reports event type 2 or 3. attach subscribes to the spine state's events before starting the
 * animation, and detach unsubscribes. The listener therefore lives only while the part is
 * attached. A reversed track plays at speed -1 from its last frame.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import rs.lib.mp.spine.TrackEvent;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Plays one animation of an arena actor on its base track and finishes when the animation
 * completes; reversed, it plays from its end back to its start.
 */
public final class ArenaTrack extends RenderPart {
    public final ArenaActor actor;
    public boolean reverse;
    public SpineTrackEntry entry;
    private final OnEventListener<Object> onTrackEvent = e -> {
        TrackEvent event = (TrackEvent) e;
        // Checking the entry means events from other animations on the same actor cannot finish
        // this part.
        if (event.entry == entry && (event.type == 3 || event.type == 2)) {
            finish();
        }
    };

    public ArenaTrack(ArenaActor actor, String name) {
        this.actor = actor;
        this.name = name;
    }

    @Override
    public void attach() {
        actor.spineObject.getState().onEvent.add(onTrackEvent);
        entry = GroundActor.playAnimation$default(actor, 0, name, false, false, reverse ? -1.0f : 1.0f, 0.0f, 0);
        if (reverse) {
            // Starting at the duration lets the negative speed run back toward time 0.
            entry.setTrackTime(entry.getTrackDuration());
        }
    }

    @Override
    public void detach() {
        actor.spineObject.getState().onEvent.remove(onTrackEvent);
    }

    @Override
    public void seekAll(long time) {
        // Time arrives in milliseconds and spine track time is in seconds, so 2500 becomes 2.5.
        entry.setTrackTime(time / 1000.0f);
    }

    @Override
    public void setEnabledAll(boolean enabled) {
        // entry is null before attach, so enabling or disabling before then does nothing.
        if (entry != null) {
            entry.stopped = !enabled;
        }
    }
}
