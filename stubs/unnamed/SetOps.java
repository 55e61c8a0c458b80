package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Stand-in under this name for Kotlin's set plus; hands on to kotlin.collections, whose result
 * keeps the order of both.
 */
public final class SetOps {
    private SetOps() {
    }

    public static <T> LinkedHashSet<T> plus(Set<? extends T> set, Iterable<? extends T> elements) {
        return (LinkedHashSet<T>) SetsKt.plus(set, elements);
    }
}
