package rs.lib.mp.spine;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventDispatcher;

/**
 * Stand-in for the native spine runtime's animation state: one entry playing on each track and
 * the entries queued behind it. update(seconds) advances the entries by their time scale and
 * hands TrackEvents to onEvent as time passes: start, the animation's keyed events, complete at
 * each end of a cycle, then end when a non-looping entry gives way to the next one.
 */
public final class SpineAnimationState {
    /**
     * Length of an animation that the skeleton does not list.
     */
    public static final float DEFAULT_DURATION = 1.0f;
    public final EventDispatcher onEvent = new EventDispatcher();
    public final SpineTrackEntry[] tracks = new SpineTrackEntry[8];
    private final List<List<SpineTrackEntry>> queues = new ArrayList<>();
    private final SpineObject spine;
    public float defaultMix;

    public SpineAnimationState(SpineObject spine) {
        this.spine = spine;
        for (int i = 0; i < tracks.length; i++) {
            queues.add(new ArrayList<>());
        }
    }

    public boolean hasAnimation(String name) {
        return spine.getSkeleton().animations.containsKey(name);
    }

    private SpineTrackEntry newEntry(int track, String name, boolean loop) {
        Float duration = spine.getSkeleton().animations.get(name);
        SpineTrackEntry entry = new SpineTrackEntry(track, name, duration != null ? duration : DEFAULT_DURATION, loop);
        // Entries keep defaultMix as their mix duration, but nothing here blends one entry into
        // the next, where Spine's runtime crossfades over that many seconds.
        entry.mixDuration = defaultMix;
        return entry;
    }

    public SpineTrackEntry getCurrent(int track) {
        return tracks[track];
    }

    /**
     * Replaces what the track plays and drops what was queued on it.
     */
    public SpineTrackEntry setAnimation(int track, String name, boolean loop) {
        queues.get(track).clear();
        SpineTrackEntry entry = newEntry(track, name, loop);
        begin(track, entry);
        return entry;
    }

    /**
     * Queues the animation after the last one of the track; an empty track starts it at once.
     */
    public SpineTrackEntry addAnimation(int track, String name, boolean loop, float delay) {
        // The delay is stored but never read. A queued entry starts only once the current entry
        // completes without looping, so one queued behind a looping entry never starts. Spine's
        // runtime instead starts it when its delay has passed.
        SpineTrackEntry entry = newEntry(track, name, loop);
        entry.delay = delay;
        if (tracks[track] == null) {
            begin(track, entry);
        } else {
            queues.get(track).add(entry);
        }
        return entry;
    }

    /**
     * Ends the track's entry; an empty animation holds nothing to show.
     */
    public void setEmptyAnimation(int track, float mixDuration) {
        clearTrack(track);
    }

    /**
     * mixDuration is ignored here too: every track ends at once instead of mixing out.
     */
    public void setEmptyAnimations(float mixDuration) {
        clearTracks();
    }

    public void clearTrack(int track) {
        queues.get(track).clear();
        SpineTrackEntry current = tracks[track];
        tracks[track] = null;
        if (current != null) {
            end(current);
        }
    }

    public void clearTracks() {
        for (int i = 0; i < tracks.length; i++) {
            clearTrack(i);
        }
    }

    private void begin(int track, SpineTrackEntry entry) {
        SpineTrackEntry current = tracks[track];
        tracks[track] = entry;
        if (current != null) {
            onEvent.dispatch(new TrackEvent(1, current, null));
            end(current);
        }
        onEvent.dispatch(new TrackEvent(0, entry, null));
    }

    private void end(SpineTrackEntry entry) {
        onEvent.dispatch(new TrackEvent(2, entry, null));
        entry.disposed = true;
        onEvent.dispatch(new TrackEvent(4, entry, null));
    }

    public void update(float seconds) {
        for (int track = 0; track < tracks.length; track++) {
            SpineTrackEntry entry = tracks[track];
            if (entry == null || entry.stopped || seconds <= 0.0f) {
                continue;
            }
            if (entry.timeScale < 0.0f) {
                reverse(entry, seconds);
            } else {
                forward(entry, seconds);
            }
            if (!entry.loop && entry.complete && tracks[track] == entry) {
                List<SpineTrackEntry> queue = queues.get(track);
                if (!queue.isEmpty()) {
                    begin(track, queue.remove(0));
                }
            }
        }
    }

    /**
     * Each cycle passed fires the keyed events inside it and then complete; a non-looping entry
     * stops at its end.
     */
    private void forward(SpineTrackEntry entry, float seconds) {
        float from = entry.trackTime;
        float to = from + seconds * entry.timeScale;
        float duration = entry.duration;
        if (!entry.loop) {
            to = Math.min(to, Math.max(duration, from));
        }
        entry.trackTime = to;
        List<Object[]> keyed = spine.getSkeleton().events.get(entry.animationName);
        for (float cycle = 0.0f; cycle <= to; cycle += duration) {
            if (keyed != null) {
                for (Object[] event : keyed) {
                    float at = cycle + (Float) event[0];
                    if (at > from && at <= to) {
                        onEvent.dispatch(new TrackEvent(5, entry, (String) event[1]));
                    }
                }
            }
            float end = cycle + duration;
            if (end > from && end <= to) {
                entry.complete = true;
                onEvent.dispatch(new TrackEvent(3, entry, null));
            }
            if (duration <= 0.0f || !entry.loop) {
                break;
            }
        }
    }

    /**
     * A reversed entry runs from its time back to 0, where it completes (and a looping one starts
     * again from its end).
     */
    private void reverse(SpineTrackEntry entry, float seconds) {
        if (!entry.loop && entry.complete) {
            return;
        }
        float to = entry.trackTime + seconds * entry.timeScale;
        if (to <= 0.0f) {
            entry.complete = true;
            to = entry.loop && entry.duration > 0.0f ? to % entry.duration + entry.duration : 0.0f;
            entry.trackTime = to;
            onEvent.dispatch(new TrackEvent(3, entry, null));
        } else {
            entry.trackTime = to;
        }
    }
}
