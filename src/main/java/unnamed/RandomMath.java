/*
 * Scales the shared random float into a range: min plus a fraction of max minus min. Example: min
 * 2, max 6 and a draw of 0.25 give 3. The third argument is never read.
 */
package unnamed;

/**
 * Random values in ranges, from the app's random source.
 */
public final class RandomMath {
    private RandomMath() {
    }

    public static float randomIn(NumberRange range) {
        return randomBetween(range.min, range.max, Float.NaN);
    }

    /**
     * A random value from min up to max; NaN as the last argument stands for its default.
     */
    public static float randomBetween(float min, float max, float unused) {
        return min + AppEnvironment.random.nextFloat() * (max - min);
    }
}
