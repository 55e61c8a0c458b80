package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stand-in under this name for Kotlin's bound function reference; hands on to
 * FunctionReferenceImpl, which keeps the bound receiver.
 */
public abstract class CallableReference extends FunctionReferenceImpl {
    public CallableReference(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
