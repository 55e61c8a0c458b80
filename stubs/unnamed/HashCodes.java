package unnamed;

/**
 * Stand-in for the hash step of a data class over a float field.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }
}
