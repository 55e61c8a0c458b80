/*
 * A one-method contract; what restart resets is left wholly to the implementer.
 */
package unnamed;

/**
 * Starts its work again from the beginning.
 */
public interface Restartable {
    void restart();
}
