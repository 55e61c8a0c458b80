package unnamed;

/**
 * Stand-in under this name for Kotlin's Ref.FloatRef.
 */
public final class q34 {
    public float a;
}
