/*
 * A Kotlin one-argument function bound to a TouchFocusable that dispatches on id: 8 calls onTouch
 * with a HitRequest, and anything else calls onKeyDown with an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TouchFocusable's handler references: id 8 onTouch, 9 onKeyDown. Equal references name the
 * same method of the same receiver.
 */
@SuppressWarnings("rawtypes")
public final class MethodRef extends CallableReference implements Function1 {
    public final int id;

    public MethodRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public Object invoke(Object arg) {
        TouchFocusable target = (TouchFocusable) getBoundReceiver();
        // Only 8 is tested, so any other id, not just 9, goes to onKeyDown.
        if (id == 8) {
            target.onTouch((HitRequest) arg);
        } else {
            target.onKeyDown((Integer) arg);
        }
        return Unit.INSTANCE;
    }
}
