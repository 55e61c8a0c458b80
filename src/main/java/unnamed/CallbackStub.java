package unnamed;

import kotlin.Unit;

/**
 * Callbacks selected by kind; kind 12 names the appdata_files table to the emitter it is given.
 */
public final class CallbackStub implements SingleArgCallback {
    public final int kind;

    public CallbackStub(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object emit) {
        ((SingleArgCallback) emit).invoke("appdata_files");
        return Unit.INSTANCE;
    }
}
