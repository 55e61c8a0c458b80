/*
 * Plays a named animation once and routes its track events: keyed events go to a sound task, and
 * completion ends the script.
 */
package unnamed;

import kotlin.Unit;
import rs.lib.mp.spine.TrackEvent;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The dog plays the animation and makes the sounds that its keyed events name.
 */
public final class DogSoundScript extends PlayOnceScript {
    private final TaskLambda sounds = new TaskLambda(this, 12);

    public DogSoundScript(String animationName) {
        super(animationName);
        eventCallback = event -> {
            TrackEvent trackEvent = (TrackEvent) event;
            // Only types 5 and 3 are acted on; every other event type is ignored.
            if (trackEvent.type == 5) {
                sounds.invoke(trackEvent.name);
            } else if (trackEvent.type == 3) {
                onComplete();
            }
            // The Unit return satisfies the Kotlin function type of the callback.
            return Unit.INSTANCE;
        };
    }

}
