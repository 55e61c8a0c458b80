package unnamed;

/**
 * Stand-in under this name for Kotlin's Ref.ObjectRef: a value that lambdas share and change.
 */
public final class t34 {
    public Object a;
}
