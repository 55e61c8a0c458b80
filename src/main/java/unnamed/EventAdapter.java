package unnamed;

/**
 * Hands each event to a callback.
 */
public final class EventAdapter implements OnEventListener<Object> {
    public final ip1 callback;
    public final int kind;

    public EventAdapter(ip1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object event) {
        callback.invoke(event);
    }
}
