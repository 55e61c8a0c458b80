/*
 * An event that holds one untyped value, set once when it is built.
 */
package unnamed;

/**
 * An event that carries what changed.
 */
public class DeltaEvent {
    public final Object delta;

    public DeltaEvent(Object delta) {
        this.delta = delta;
    }
}
