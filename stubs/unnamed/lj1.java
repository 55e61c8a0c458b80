package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in under this name for the focus search's found callback: the target takes focus.
 */
public final class lj1 implements Function1<Object, Object> {
    public final t34 found;
    public final int direction;

    public lj1(t34 found, int direction) {
        this.found = found;
        this.direction = direction;
    }

    @Override
    public Object invoke(Object target) {
        ((tj1) target).focused = true;
        found.a = Boolean.TRUE;
        return Boolean.TRUE;
    }
}
