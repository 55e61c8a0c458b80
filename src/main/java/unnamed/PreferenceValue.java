/*
 * An event dispatcher holding one value; setValue dispatches only when the value really changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A debug preference: its value, and the listeners told of each change with the new value.
 */
public final class PreferenceValue extends EventDispatcher {
    public Object value;

    public PreferenceValue(Object value) {
        this.value = value;
    }

    public final void setValue(Object value) {
        // areEqual also handles null, so setting FALSE over FALSE, or null over null, dispatches
        // nothing.
        if (Intrinsics.areEqual(this.value, value)) {
            return;
        }
        this.value = value;
        dispatch(value);
    }
}
