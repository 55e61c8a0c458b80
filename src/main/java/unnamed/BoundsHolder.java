/*
 * A three-argument change listener with the shape BoundedValue calls. Only the old and the new
 * value decide whether the callback runs; the property argument plays no part.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Change listener of a BoundedValue that hands the new value to its callback when it differs
 * from the old one.
 */
public final class BoundsHolder implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final SingleArgCallback callback;

    public BoundsHolder(int kind, SingleArgCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object property, Object oldValue, Object newValue) {
        // Objects.equals handles nulls: null to null is skipped, null to a value is forwarded, and
        // equal but distinct objects are skipped.
        if (!Objects.equals(oldValue, newValue)) {
            callback.invoke(newValue);
        }
        // Always returns Unit; the callback's result is dropped.
        return Unit.INSTANCE;
    }
}
