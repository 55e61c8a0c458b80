package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in under this name for the focus search's found callback: the target takes focus.
 */
public final class lj1 implements Function1<Object, Object> {
    public final Ref.ObjectRef found;
    public final int direction;

    public lj1(Ref.ObjectRef found, int direction) {
        this.found = found;
        this.direction = direction;
    }

    @Override
    public Object invoke(Object target) {
        ((tj1) target).focused = true;
        found.element = Boolean.TRUE;
        return Boolean.TRUE;
    }
}
