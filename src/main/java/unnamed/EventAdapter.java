/*
 * Adapts a one-argument function to OnEventListener: each event goes to the callback and the
 * callback's result is dropped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hands each event to a callback.
 */
public final class EventAdapter implements OnEventListener<Object> {
    public final Function1<Object, Object> callback;
    public final int kind;

    public EventAdapter(Function1<Object, Object> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object event) {
        callback.invoke(event);
    }
}
