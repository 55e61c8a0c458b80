/*
 * A process-wide singleton, created when the class loads, that hands out one shared Arena.
 */
package unnamed;

/**
 * The app's text arena.
 */
public final class ArenaProvider {
    private static final ArenaProvider instance = new ArenaProvider();
    private final Arena arena = new Arena();

    public static ArenaProvider getInstance() {
        return instance;
    }

    public Arena getArena() {
        return arena;
    }
}
