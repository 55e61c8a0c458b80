/*
 * Holds the VillageArena it was built with; the reference never changes.
 */
package unnamed;

/**
 * Presents the arena's scenes.
 */
public final class ScenePresenter {
    public final VillageArena arena;

    public ScenePresenter(VillageArena arena) {
        this.arena = arena;
    }
}
