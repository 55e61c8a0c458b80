/*
 * Bound Kotlin function reference to a ResizableControl's listener methods. The id decides at call
 * time whether the argument is a key to handle or a hit request to consume.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A ResizableControl's bound listener references: onKey hands a key to handleKey; onMotion
 * consumes a motion that the control takes. Equal references name the same method of the same
 * control.
 */
@SuppressWarnings("rawtypes")
public final class ControlHandlerRef extends CallableReference implements Function1 {
    public final int id;

    public ControlHandlerRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public Object invoke(Object arg) {
        ResizableControl control = (ResizableControl) getBoundReceiver();
        // Ids below 24 stand for the key handler, and any other id for the motion handler.
        if (id < 24) {
            control.handleKey((KeyInfo) arg);
        } else if (control.isTouchable((HitRequest) arg)) {
            ((HitRequest) arg).isConsumed = true;
        }
        // Every call returns Unit, since the Kotlin function type expects a value.
        return kotlin.Unit.INSTANCE;
    }
}
