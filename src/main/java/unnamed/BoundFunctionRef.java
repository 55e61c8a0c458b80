/*
 * A Kotlin-style bound callable reference: invoke casts the bound receiver to UiManager, calls
 * validateAllControls on it and returns Unit. A receiver of any other type makes the cast throw.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A bound reference to UiManager.validateAllControls.
 */
@SuppressWarnings("rawtypes")
public final class BoundFunctionRef extends CallableReference implements Function0 {
    public final int id;

    public BoundFunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public Object invoke() {
        ((UiManager) getBoundReceiver()).validateAllControls();
        return kotlin.Unit.INSTANCE;
    }
}
