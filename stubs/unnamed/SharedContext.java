package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Stand-in under this name for Kotlin's setOf; an instance is a shared marker with its size.
 */
public final class SharedContext {
    public final int size;

    public SharedContext(int size) {
        this.size = size;
    }

    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }
}
