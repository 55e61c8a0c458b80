/*
 * Extends java.util.Random with a draw of a whole number between two bounds.
 */
package unnamed;

import java.util.Random;

/**
 * The app's random source: java.util.Random with a draw between two bounds.
 */
public final class AppRandom extends Random implements FloatSource {
    /**
     * A whole number from from (included) to until (excluded).
     */
    public int nextIntBetween(int from, int until) {
        // nextInt needs a positive bound, so until must be greater than from; e.g. from 3 and
        // until 7 give 3 + nextInt(4), a value from 3 to 6.
        return from + nextInt(until - from);
    }
}
