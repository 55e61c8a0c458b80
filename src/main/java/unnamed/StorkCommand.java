/*
 * Plays the fly animation once and filters its track events. Only type 5 events reach the flap
 * CaseAction (case 21), which gets the event's name.
 */
package unnamed;

import rs.lib.mp.spine.TrackEvent;

/**
 * The stork flies its flight, flapping with a sound at each "snd" event.
 */
public final class StorkCommand extends PlayOnceScript {
    /**
     * Where the stork is put from its picked position.
     */
    public static final Vector2 OFFSET = new Vector2(0.0f, -40.0f);
    public final SoundController soundManager;
    /**
     * Made once per command, so every event reuses the same flap action.
     */
    private final CaseAction flap = new CaseAction(this, 21);

    public StorkCommand(SoundController soundManager) {
        super("fly/default");
        this.soundManager = soundManager;
        eventCallback = event -> {
            TrackEvent trackEvent = (TrackEvent) event;
            if (trackEvent.type == 5) {
                flap.invoke(trackEvent.name);
            }
            return null;
        };
    }
}
