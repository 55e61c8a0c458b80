/*
 * A SingleArgCallback whose invoke ignores its argument and always returns Kotlin's Unit, so
 * callers always get a result.
 */
package unnamed;

import kotlin.Unit;

/**
 * Change callback of a plain observable value that nothing else follows: it takes the new value
 * and does nothing more.
 */
public final class ValueChangeHandler implements SingleArgCallback {
    public final int kind;

    public ValueChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
