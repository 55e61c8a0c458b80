package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;

/**
 * Stand-in under this name for Kotlin's random element of an array; hands on to
 * kotlin.collections.
 */
public final class RandomUtil {
    private RandomUtil() {
    }

    public static Object pick(Object[] array) {
        return ArraysKt.random(array, Random.Default);
    }
}
