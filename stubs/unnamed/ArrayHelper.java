package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

/**
 * Stand-in under this name for Kotlin's array fill and contains; hands on to the JVM's Arrays and
 * kotlin.collections.
 */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static void fill(Object[] array, Object value) {
        Arrays.fill(array, value);
    }

    public static boolean contains(Object[] array, Object value) {
        return ArraysKt.contains(array, value);
    }
}
