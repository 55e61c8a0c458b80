/*
 * Maps a sound name to its file: "step" becomes "step.ogg", while "step.ogg" is returned
 * unchanged.
 */
package unnamed;

/**
 * The sounds of a scene: the file of a sound name, an ogg file unless the name has its
 * extension.
 */
public final class SoundAssets {
    public String find(String name) {
        return name.endsWith(".ogg") ? name : name + ".ogg";
    }
}
