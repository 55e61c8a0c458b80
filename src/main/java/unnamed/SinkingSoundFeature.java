/*
 * Plays a one-shot sinking sound at volume 0.4 as soon as the feature reaches the stage. Each
 * update after the feature is finished clears active and pauses the sound. Removal from the stage
 * releases the player and drops the reference. When the feature is added, it posts a
 * LandscapeViewCallback to the context's event bus.
 */
package unnamed;

public final class SinkingSoundFeature extends BaseFeature {
    public SinkingTarget target;
    public SoundPlayer sinkingSound;

    public SinkingSoundFeature(FeatureContext context, String id, FeatureSpec spec, int priority) {
        super(context, id, spec, priority);
    }

    @Override
    public void doStageAdded() {
        super.doStageAdded();
        SoundManager soundManager = landscapeView.getAudio().channel;
        SoundPlayer player = new SoundPlayer(soundManager, "sound/ocean/ys_sinking.ogg");
        player.sound.setLooping(false);
        player.setVolume(0.4f);
        player.play();
        this.sinkingSound = player;
    }

    @Override
    public void update(int deltaTime) {
        // Once finished, every tick clears active and pauses the sound before the base update
        // runs.
        if (this.finished) {
            this.active = false;
            SoundPlayer player = this.sinkingSound;
            // The player is null before doStageAdded and after doStageRemoved, so the pause is
            // skipped then.
            if (player != null) {
                player.setPaused(true);
            }
        }
        super.update(deltaTime);
    }

    @Override
    public void doStageRemoved() {
        super.doStageRemoved();
        SoundPlayer player = this.sinkingSound;
        if (player != null) {
            player.release();
        }
        // Cleared after release, so later updates skip the pause and a second removal does not
        // release the player again.
        this.sinkingSound = null;
    }

    @Override
    public FeatureController createController() {
        return new SinkingSoundController(this);
    }

    @Override
    public void doAdded() {
        super.doAdded();
        getContext().events.post(new LandscapeViewCallback(this, 2));
    }
}
