package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stand-in under this name for Kotlin's FunctionReferenceImpl, constructed as
 * (arity, flags, owner, receiver, name, signature): two references to the same function of the
 * same receiver are equal, as Kotlin's are. It hands equality on to a FunctionReferenceImpl that
 * it holds, rather than extending it, so that a subclass may implement ip1: the raw kotlin.Function
 * of FunctionReferenceImpl and ip1's Function<Object> cannot be inherited together in Java.
 */
public abstract class hq1 {
    protected final Object receiver;
    private final FunctionReferenceImpl reference;

    public hq1(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
        reference = new FunctionReferenceImpl(arity, receiver, owner, name, signature, flags);
    }

    public final Object getBoundReceiver() {
        return receiver;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hq1 && reference.equals(((hq1) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }
}
