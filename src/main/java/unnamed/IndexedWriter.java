/*
 * One-method sink that stores a value at an integer index.
 */
package unnamed;

/**
 * Writes values by index.
 */
public interface IndexedWriter {
    void write(int index, Object value);
}
