package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Stand-in under this name for Kotlin's joinToString with its defaults; hands on to
 * kotlin.collections.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static String joinToString(Object[] array, String separator, Object unused, int defaults) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", null);
    }

    /**
     * The two values of a range as a ScreenPoint; null stays null.
     */
    public static ScreenPoint toScreenPoint(float[] range) {
        return range == null ? null : new ScreenPoint(range[0], range[1]);
    }

    @SafeVarargs
    public static <T> T pickOne(T... array) {
        return array.length == 0 ? null : array[randomIndex(array)];
    }

    public static int randomIndex(Object[] array) {
        return AppEnvironment.random.nextInt(array.length);
    }

    /**
     * Throws unless it runs on the main controller's thread.
     */
    public static void assertMainThread() {
        ((ThreadController) ControllerRegistry.requireMainController()).checkThread();
    }
}
