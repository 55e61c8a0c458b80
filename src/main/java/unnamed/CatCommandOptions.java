/*
 * Picks the cat command's animation: with an arena it is the roof walk, and without one it is the
 * boots animation of the given variant.
 */
package unnamed;

/**
 * What a cat command plays: the roof walk of the arena's house, or a boots variant (1 or 2).
 */
public final class CatCommandOptions {
    public final VillageArena arena;
    public final int variant;

    public CatCommandOptions(VillageArena arena) {
        this.arena = arena;
        // A roof walk keeps variant 0, and getAnimationName never reads it when an arena is set.
        this.variant = 0;
    }

    public CatCommandOptions(int variant) {
        this.arena = null;
        this.variant = variant;
    }

    public final String getAnimationName() {
        // For example, new CatCommandOptions(2) gives "boots/2", and any non-null arena gives
        // "roof/walk".
        return arena != null ? "roof/walk" : "boots/" + variant;
    }
}
