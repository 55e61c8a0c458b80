/*
 * Adds a listener to the actor's spine animation state in attach and removes it in detach, so
 * events reach the script only while it is attached. play stores the track entry it starts, and
 * the listener ignores every other entry, so a replay drops events of the earlier playback.
 * Subclasses can swap eventCallback and endCallback, or turn off finishOnComplete to handle
 * completion themselves.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import rs.lib.mp.spine.SpineTrackEntry;
import rs.lib.mp.spine.TrackEvent;

/**
 * Plays one animation on the actor's base track. Each track event of that animation goes to
 * eventCallback; the animation's complete completes the script unless finishOnComplete is off.
 * onComplete runs endCallback with the script, then finishes it.
 */
public class PlayOnceScript extends Command {
    public String animationName;
    /**
     * Whether the animation loops, completing at the end of each cycle.
     */
    public boolean loop;
    /**
     * By default a TaskLambda bound to this script; subclasses may assign their own.
     */
    protected Function1<Object, ?> eventCallback = new TaskLambda(this, 1);
    protected Function1<Object, ?> endCallback;
    /**
     * Whether the animation's complete completes the script, whatever eventCallback does.
     */
    protected boolean finishOnComplete = true;
    /**
     * The entry of the latest play; it is null before the first play, so events arriving then are
     * dropped.
     */
    private SpineTrackEntry entry;
    private final OnEventListener<TrackEvent> listener = event -> {
        // The finished check drops events after completion, even while the state still fires them
        // before detach.
        if (event.entry == entry && entry != null && !finished) {
            eventCallback.invoke(event);
            // finished is checked again because eventCallback may already have finished the
            // script.
            if (event.type == 3 && finishOnComplete && !finished) {
                onComplete();
            }
        }
    };

    public PlayOnceScript(String animationName) {
        super(animationName);
        this.animationName = animationName;
    }

    @Override
    public void attach() {
        GroundActor actor = (GroundActor) getActor();
        actor.spineObject.getState().onEvent.add(listener);
        play();
    }

    /**
     * Plays the animation (again) from its start.
     */
    public final void play() {
        // Replaces entry, so from now on events of any earlier playback are ignored.
        entry = GroundActor.playLoop$default((GroundActor) getActor(), animationName, loop, 0);
    }

    /**
     * endCallback runs before finish, so it sees the script not yet finished.
     */
    public void onComplete() {
        if (endCallback != null) {
            endCallback.invoke(this);
        }
        finish();
    }

    /**
     * Removes the same lambda instance added in attach; keeping it in a field gives removal the
     * identity it needs.
     */
    @Override
    public void detach() {
        ((GroundActor) getActor()).spineObject.getState().onEvent.remove(listener);
    }
}
