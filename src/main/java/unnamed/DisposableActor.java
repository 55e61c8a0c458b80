/*
 * A one-method contract for disposing an actor.
 */
package unnamed;

/**
 * An actor that goes away for good when its script is released, such as a manure heap.
 */
public interface DisposableActor {
    void dispose();
}
