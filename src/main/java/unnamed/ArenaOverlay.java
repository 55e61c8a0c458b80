/*
 * Has a single update hook for something drawn over the arena.
 */
package unnamed;

/**
 * An arena overlay, updated on demand.
 */
public interface ArenaOverlay {
    void update();
}
