/*
 * A three-argument property observer that runs its action only when the new value differs from the
 * old by equals, treating two nulls as equal. It ignores the property argument and always returns
 * null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs its action when a skin property takes a new value.
 */
public final class SkinChangeListener implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Function0<?> action;

    public SkinChangeListener(int kind, Function0<?> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object property, Object oldValue, Object newValue) {
        if (!Intrinsics.areEqual(oldValue, newValue)) {
            action.invoke();
        }
        return null;
    }
}
