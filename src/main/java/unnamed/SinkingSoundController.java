/*
 * Marks its feature finished once elapsedMs reaches SOUND_MS, which is 6000. The check runs after
 * the base update on every frame, so the flag stays set on each later frame.
 */
package unnamed;

/**
 * The sinking sound's controller: the feature is finished once its sound has had its time.
 */
public final class SinkingSoundController extends FeatureController {
    public static final long SOUND_MS = 6000L;

    public SinkingSoundController(SinkingSoundFeature feature) {
        super(feature);
    }

    @Override
    public void update(int deltaTime) {
        super.update(deltaTime);
        if (elapsedMs >= SOUND_MS) {
            feature.finished = true;
        }
    }
}
