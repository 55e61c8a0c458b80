/*
 * Holds one sound's path, as SoundLibrary builds it by joining a folder and a file name.
 */
package unnamed;

/**
 * A sound of the village by its path.
 */
public final class Sound {
    public final String path;

    public Sound(String path) {
        this.path = path;
    }
}
