package unnamed;

/**
 * Stand-in for the empty value a restore without a saved value gives.
 */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();
}
