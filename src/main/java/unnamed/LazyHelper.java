/*
 * Keeps the arena's paused and released flags, which only the setter and release change, and hands
 * out sounds.
 */
package unnamed;

/**
 * The arena's helper: paused while the arena is, released when it is disposed.
 */
public final class LazyHelper {
    public final VillageArena arena;
    public boolean paused;
    public boolean released;

    public LazyHelper(VillageArena arena) {
        this.arena = arena;
    }

    public final void setPaused(boolean value) {
        paused = value;
    }

    public final void release() {
        released = true;
    }

    /**
     * The village's sound of that path, loaded when first played.
     */
    public final Sound load(String path) {
        // A new Sound on every call; nothing here caches one per path.
        return new Sound(path);
    }
}
