/*
 * Holds a property's value together with a change handler. setValue stores the new value first and
 * then calls onChange with the property, the old value and the new value.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * An observable property value: each set hands the property, the old and the new value to
 * onChange.
 */
public final class BoundedValue implements ValueDelegate {
    public final int kind;
    public Object value;
    public final Object onChange;

    public BoundedValue(int kind, Object value, Object onChange) {
        this.kind = kind;
        this.value = value;
        this.onChange = onChange;
    }

    @SuppressWarnings("unchecked")
    public final void setValue(PropertyAccessor property, Object value) {
        Object oldValue = this.value;
        this.value = value;
        ((Function3<Object, Object, Object, Object>) onChange).invoke(property, oldValue, value);
    }
}
