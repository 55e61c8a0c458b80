/*
 * A Kotlin no-argument function that builds a new StageEvent on every call, with its control as
 * the target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A ResizableControl's lazy events: kind 12 the size-change event, else the change event.
 */
public final class ValueProvider implements Function0<Object> {
    public final ResizableControl control;
    public final int kind;

    public ValueProvider(ResizableControl control, int kind) {
        this.control = control;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 12 yields the resize event; every other kind yields the change event.
        StageEvent event = new StageEvent(kind == 12 ? "resize" : StageEvent.CHANGE);
        event.setTarget(control);
        return event;
    }
}
