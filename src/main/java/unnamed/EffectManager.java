/*
 * Holds at most one active effect handle; starting a new request cancels the previous one first.
 */
package unnamed;

/**
 * Runs the village effects, one at a time.
 */
public final class EffectManager extends LandscapePart {
    public EffectHandle activeEffect;

    public EffectManager(String name, int mask) {
        super(name, mask);
    }

    /**
     * Starts the requested effect in place of the running one.
     */
    public final void start(EffectRequest request, int delay) {
        if (activeEffect != null) {
            // The old handle only gets its flag set; nothing else stops it here.
            activeEffect.cancel();
        }
        activeEffect = request;
    }
}
