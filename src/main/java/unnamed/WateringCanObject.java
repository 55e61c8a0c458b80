/*
 * Creates its own SoundPlayer and ActorScene once and hands out the same instances through its
 * getters.
 */
package unnamed;

/**
 * Grandma's watering can, with the sound player and scene it plays its sound through.
 */
public final class WateringCanObject {
    private final SoundPlayer soundPlayer = new SoundPlayer();
    private final ActorScene scene = new ActorScene();

    public SoundPlayer getSoundPlayer() {
        return soundPlayer;
    }

    public ActorScene getScene() {
        return scene;
    }
}
