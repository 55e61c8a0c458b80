/*
 * A no-argument function that holds a field and a kind and returns a new empty ArrayList on every
 * invoke.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Makes the list of the dragonfly field's dragonflies when it is first asked for.
 */
public final class DeferredFactory implements Function0<Object> {
    public final DragonflyField field;
    public final int kind;

    public DeferredFactory(DragonflyField field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call returns a fresh list, so callers that need one shared list must keep the first
        // result.
        return new ArrayList<DragonflyActor>();
    }
}
