package unnamed;

/**
 * Runs the village effects, one at a time.
 */
public final class EffectManager extends LandscapePart {
    public EffectHandle activeEffect;

    public EffectManager(String name, int mask) {
        super(name, mask);
    }
}
