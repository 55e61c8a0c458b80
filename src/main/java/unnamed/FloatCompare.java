package unnamed;

public final class FloatCompare {
    private FloatCompare() {
    }

    /**
     * Equal as boxed floats: NaN equals NaN.
     */
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
