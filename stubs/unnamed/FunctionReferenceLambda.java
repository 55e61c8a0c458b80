package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Kotlin's bound function references as one class; id picks the referenced member.
 */
public final class FunctionReferenceLambda extends CallableReference implements Task {
    public final int id;

    public FunctionReferenceLambda(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    /** 19: NodeInvalidationHelper.invalidateNodes. */
    @Override
    public Object invoke() {
        ((NodeInvalidationHelper) getBoundReceiver()).invalidateNodes();
        return Unit.INSTANCE;
    }

    /** 0: ComposeLambdaWrapper.invoke(composer, changed). */
    public Object invoke(Object composer, Object changed) {
        return ((ComposeLambdaWrapper) getBoundReceiver()).invoke(composer, changed);
    }
}
