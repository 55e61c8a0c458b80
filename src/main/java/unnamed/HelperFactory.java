/*
 * Kotlin Function0 that builds a new LazyHelper for its arena each time invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the arena's helper when it is first asked for.
 */
public final class HelperFactory implements Function0<Object> {
    public final VillageArena arena;
    public final int kind;

    public HelperFactory(VillageArena arena, int kind) {
        this.arena = arena;
        this.kind = kind;
    }

    /**
     * Each call constructs a fresh helper, so any reuse has to come from whoever holds the result.
     */
    @Override
    public Object invoke() {
        return new LazyHelper(arena);
    }
}
