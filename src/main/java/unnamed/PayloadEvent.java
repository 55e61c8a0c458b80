/*
 * A StageEvent that also carries one payload reference, fixed at construction.
 */
package unnamed;

/**
 * An event that carries a value, such as the result of a load.
 */
public final class PayloadEvent extends StageEvent {
    public final Object payload;

    public PayloadEvent(String type, Object payload) {
        super(type);
        this.payload = payload;
    }
}
