/*
 * Builds arrays of consecutive numbered names by plain string concatenation.
 */
package unnamed;

/**
 * Arrays of numbered names.
 */
public final class NameArrays {
    private NameArrays() {
    }

    /**
     * count names from the prefix and the numbers from first on, e.g. 3, 1, "loop_" give
     * loop_1, loop_2, loop_3.
     */
    public static String[] numbered(int count, int first, String prefix) {
        // A count of 0 gives an empty array, and a negative count throws
        // NegativeArraySizeException.
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = prefix + (first + i);
        }
        return names;
    }
}
