package unnamed;

/**
 * Stand-in under this name for Kotlin's FunctionReferenceImpl, constructed as
 * (arity, flags, owner, receiver, name, signature); see CallableReference.
 */
public abstract class hq1 extends CallableReference {
    public hq1(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
