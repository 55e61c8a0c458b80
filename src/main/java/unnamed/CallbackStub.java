/*
 * A kind-selected callback that always returns Unit. Kind 23 ignores its argument. Every other
 * kind, not only 12, casts the argument to a single-argument callback and calls it with the table
 * name.
 */
package unnamed;

import kotlin.Unit;

/**
 * Callbacks selected by kind; kind 12 names the appdata_files table to the emitter it is given;
 * kind 23 takes the product details loaded at billing start, which need no further step.
 */
public final class CallbackStub implements SingleArgCallback {
    public final int kind;

    public CallbackStub(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object emit) {
        if (kind == 23) {
            return Unit.INSTANCE;
        }
        ((SingleArgCallback) emit).invoke("appdata_files");
        return Unit.INSTANCE;
    }
}
