package unnamed;

/**
 * Stand-in under this name for Kotlin's maxOf on two ints.
 */
public final class ArenaMath {
    private ArenaMath() {
    }

    public static int combine(int first, int second) {
        return Math.max(first, second);
    }
}
