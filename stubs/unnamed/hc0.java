package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

/**
 * Stand-in under this name for Kotlin's collection toArray helpers; hands on to CollectionToArray.
 * b, under the same short name, is kotlinx.coroutines' Mutex() factory.
 */
public final class hc0 {
    private hc0() {
    }

    public static Object[] O(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] P(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static dd3 b() {
        return new dd3();
    }
}
