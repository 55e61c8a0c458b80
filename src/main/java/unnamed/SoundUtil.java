/*
 * A static helper that forwards path and volume to the controller's play, which starts a new
 * player on every call.
 */
package unnamed;

/**
 * Plays a sound of the village by its path ("core/..." without extension).
 */
public final class SoundUtil {
    private SoundUtil() {
    }

    /**
     * defaults is the mask of the call's defaulted arguments.
     */
    public static void play(SoundController sounds, String path, float volume, int defaults) {
        sounds.play(path, volume);
    }
}
