/*
 * Receives values one at a time through accept.
 */
package unnamed;

/**
 * Takes values.
 */
public interface ValueSink {
    void accept(Object value);
}
