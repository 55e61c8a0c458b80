/*
 * Plays the named animation once and sends its track events to a CaseAction (case 17).
 * finishOnComplete is turned off, so completing the animation alone does not end the script.
 * soundMap is static, shared by every instance, and starts with one entry keyed "snd".
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays the animation with the sounds its keyed events stand for; it stops at the animation's
 * complete.
 */
public final class SoundEventCommand extends PlayOnceScript {
    public static final Map<String, String> soundMap = new HashMap<>();

    static {
        soundMap.put("snd", "village/step_grass_1.ogg");
    }

    public final SoundController soundManager;

    public SoundEventCommand(String animationName, SoundController soundManager) {
        super(animationName);
        this.soundManager = soundManager;
        eventCallback = new CaseAction(this, 17);
        finishOnComplete = false;
    }
}
