/*
 * Owns one SoundAssets made with the scene, which getAssets always returns.
 */
package unnamed;

/**
 * The scene an actor plays in, with its assets.
 */
public final class ActorScene {
    private final SoundAssets assets = new SoundAssets();

    public SoundAssets getAssets() {
        return assets;
    }
}
