/*
 * Plays a list of animations on its character one after another, repeating the list repeatCount
 * times, then applies movement and finishes. attach subscribes eventListener to the character's
 * spine events and starts the first animation unless a delay is pending. update counts the delay
 * down, then plays the next animation whenever the current entry completes or is disposed. detach
 * removes the listener and calls onEnd. Subclasses hook in through update(), onSoundEvent,
 * applyMovement and onEnd.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import rs.lib.mp.spine.SpineTrackEntry;
import rs.lib.mp.spine.TrackEvent;

/**
 * An action of a script by its name; a layout may pick where it happens among weighted places.
 */
public class ActionTask extends RenderPart {
    public String actionName;

    public ActionTask() {
    }

    public ActionTask(String actionName, int mask) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }

    /**
     * The animations played in turn, repeatCount times; with none set, the action name is played.
     */
    public List<String> animationNames;
    /**
     * Gets each spine event of the played animations.
     */
    public Function1<Object, Object> callback;
    public int repeatCount = 1;
    public int trackIndex;
    public RenderPart host;
    private long delayMs;
    private SpineTrackEntry entry;
    private int index;
    private int played;
    /**
     * Every spine event of the character's state arrives here; only events of the entry this task
     * played go on, so other animations on the same actor do not reach its callback or sound hook.
     */
    private final Function1<Object, Object> eventListener = event -> {
        TrackEvent trackEvent = (TrackEvent) event;
        if (trackEvent.entry == entry) {
            if (callback != null) {
                callback.invoke(trackEvent);
            }
            onSoundEvent(trackEvent.type, trackEvent.name);
        }
        return null;
    };

    public ActionTask(AnimationAction action) {
        this(action.animationName, 0);
        host = action.script;
        // Seconds become milliseconds: a delay of 0.5 gives 500.
        delayMs = (long) (action.delay * 1000.0f);
    }

    public ActionTask(TrackAction action) {
        this(action.animationName, 0);
        trackIndex = action.trackIndex;
    }

    /**
     * The script that runs this task: the one it was made for, or its actor's script.
     */
    public final RenderPart getHost() {
        return host != null ? host : getOwner().getScript();
    }

    public final String getPath() {
        return actionName;
    }

    public final GroundActor getCharacter() {
        // A task with no owner of its own uses its host's owner.
        return (GroundActor) (getOwner() != null ? getOwner() : host.getOwner());
    }

    public void update() {
    }

    public void onSoundEvent(int type, String name) {
    }

    /**
     * Moves the actor as the played animations leave it, before the task ends.
     */
    public void applyMovement() {
    }

    public void onEnd() {
    }

    @Override
    public void attach() {
        getCharacter().spineObject.getState().onEvent.add(eventListener);
        if (delayMs <= 0) {
            playNext();
        }
    }

    @Override
    public void update(long delta) {
        // While the delay runs, each frame only counts it down; the frame that takes it to zero or
        // below starts the first animation. Example: a 500 ms delay with 16 ms frames starts on
        // the 32nd frame.
        if (delayMs > 0) {
            delayMs -= delta;
            if (delayMs <= 0) {
                playNext();
            }
            return;
        }
        update();
        // finished keeps playNext from running again after it has ended the task; a disposed entry
        // counts as done, so the task moves on instead of stalling.
        if (!finished && (entry == null || entry.isComplete() || entry.isDisposed())) {
            playNext();
        }
    }

    private void playNext() {
        List<String> names = animationNames != null ? animationNames
                : actionName != null ? Collections.singletonList(actionName) : Collections.emptyList();
        // Wrapping past the last name counts one full pass. Example: names A and B with
        // repeatCount 2 play A, B, A, B; the fifth call resets index, raises played to 2 and ends
        // the task.
        if (index >= names.size()) {
            index = 0;
            played++;
        }
        // A repeatCount of zero or less still plays the list once; with no animationNames and no
        // actionName the task applies movement and finishes on its first call.
        if (names.isEmpty() || played >= Math.max(1, repeatCount)) {
            applyMovement();
            finish();
            return;
        }
        // The returned entry is the one update polls for completion and eventListener matches
        // events against.
        entry = GroundActor.playAnimation$default(getCharacter(), trackIndex, names.get(index++), false, false, 1.0f, 0.0f, 0);
    }

    @Override
    public void detach() {
        // The same listener instance added in attach is removed, so a finished task stops
        // receiving the character's events.
        getCharacter().spineObject.getState().onEvent.remove(eventListener);
        onEnd();
    }

    /**
     * The stage of the actor that runs the task; null while it is off the stage.
     */
    public final RsStage getStage() {
        return getCharacter() == null ? null : getCharacter().getStage();
    }
}
