package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Stand-in under this name for Kotlin's list builders; hands on to kotlin.collections.
 */
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
