/*
 * LandscapePart that decides night from the sun's elevation in its context's model.
 */
package unnamed;

/**
 * The insects of the village; moths instead of butterflies at night.
 */
public final class InsectSwarm extends LandscapePart {
    public final boolean isNight() {
        // Only an elevation strictly below zero counts as night, so 0 counts as day.
        return getContext().model.astro.getSun().position.elevation < 0.0f;
    }

    public InsectSwarm(String name, int mask) {
        super(name, mask);
    }
}
