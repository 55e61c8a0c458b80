/*
 * Holds the VillageArena given at construction, fixed for the context's life.
 */
package unnamed;

/**
 * Where a scene runs: the village.
 */
public final class ScriptContext {
    public final VillageArena arena;

    public ScriptContext(VillageArena arena) {
        this.arena = arena;
    }
}
