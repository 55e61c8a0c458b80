/*
 * Makes Sound objects by joining folder and file with a slash: dir "village" and file "a.ogg" give
 * "village/a.ogg".
 */
package unnamed;

/**
 * The sounds of a folder, loaded by file name.
 */
public final class SoundLibrary {
    public final String dir;

    public SoundLibrary(String dir) {
        this.dir = dir;
    }

    public final Sound load(String fileName) {
        return new Sound(dir + "/" + fileName);
    }
}
