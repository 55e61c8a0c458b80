/*
 * Keeps a running total of update deltas in a long; a negative delta lowers it.
 */
package unnamed;

/**
 * Drives a feature over time; this one only counts its running time.
 */
public class FeatureController {
    public final BaseFeature feature;
    public long elapsedMs;

    public FeatureController(BaseFeature feature) {
        this.feature = feature;
    }

    public void update(int deltaTime) {
        elapsedMs += deltaTime;
    }
}
