/*
 * Drives one spine animation on a GroundActor. attach registers a listener on the skeleton's
 * animation state, starts the track and then calls activate; detach removes that listener and
 * calls reset. Events are forwarded only for the current track entry, so each replay through play
 * or playDelayed changes which entry counts. Subclasses fill in the empty hooks.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import rs.lib.mp.spine.TrackEvent;

/**
 * A script that plays one animation on its actor's base track: activate runs once it plays, the
 * track's keyed events reach onEvent (type 5 with the event's name), update gets each frame's
 * seconds, and a non-looping play ends the script when it completes; reset runs at the end.
 */
public class SpineActionBase extends RenderPart {
    public final String animationName;
    public final boolean loop;
    public final boolean queue;
    public SpineActionListener listener;
    public SpineTrackEntry track;
    private GroundActor actor;
    /**
     * Kept as a field so that detach removes the very listener object that attach added.
     */
    private final OnEventListener<Object> onTrackEvent = e -> {
        TrackEvent event = (TrackEvent) e;
        if (event.entry == track) {
            onTrackEvent(event);
        }
    };

    /**
     * Plays the animation once; defaults is the mask of the call's defaulted arguments.
     */
    public SpineActionBase(String animationName, int defaults) {
        this(animationName, false, false);
    }

    public SpineActionBase(String animationName, boolean loop, boolean queue) {
        this.animationName = animationName;
        this.loop = loop;
        this.queue = queue;
    }

    public String getAnimationName() {
        return animationName;
    }

    /**
     * The animation's own name without its folders and numbered variant: "ufo/start_2" is
     * "start".
     */
    public final String getMode() {
        String name = getAnimationName();
        // With no slash, lastIndexOf gives -1 and the whole name is kept.
        name = name.substring(name.lastIndexOf('/') + 1);
        int variant = name.lastIndexOf('_');
        // variant > 0 keeps a name like "_2" whole. A suffix that is not all digits, as in
        // "walk_fast", is also kept.
        return variant > 0 && name.substring(variant + 1).matches("\\d+") ? name.substring(0, variant) : name;
    }

    private void play() {
        // Always uses track 0. The returned entry replaces track, so events from an earlier entry
        // stop reaching onTrackEvent.
        track = GroundActor.playAnimation$default(actor, 0, getAnimationName(), loop, queue, 1.0f, 0.0f, 0);
        if (listener != null) {
            listener.onPlay();
        }
    }

    private void onTrackEvent(TrackEvent event) {
        if (event.type == 5) {
            onEvent(event.type, event.name);
        } else if (event.type == 3 && !loop && listener == null) {
            // Type 3 ends a non-looping action only when no listener is set; with a listener the
            // action keeps running.
            finish();
        }
    }

    @Override
    public void attach() {
        actor = (GroundActor) getOwner();
        actor.spineObject.getState().onEvent.add(onTrackEvent);
        play();
        activate();
    }

    @Override
    public void detach() {
        actor.spineObject.getState().onEvent.remove(onTrackEvent);
        reset();
    }

    @Override
    public final void update(long delta) {
        update(delta / 1000.0f);
    }

    public void update(float seconds) {
    }

    public void activate() {
    }

    public void reset() {
    }

    public void onEvent(int type, String name) {
    }

    /**
     * Once the track has completed, plays the animation again after the delay; the seconds waited
     * are kept here, across the frames that each hand in a delay.
     */
    public final void playDelayed(float seconds, FrameDelay delay) {
        if (track == null || !track.isComplete()) {
            return;
        }
        delayElapsed += seconds;
        // The frame delay is divided by the track frame rate to get seconds. Once reached, the
        // counter resets before replaying, and counting pauses until the new entry completes.
        if (delayElapsed >= delay.frames / SpineTrackEntry.FPS) {
            delayElapsed = 0.0f;
            play();
        }
    }

    private float delayElapsed;
}
