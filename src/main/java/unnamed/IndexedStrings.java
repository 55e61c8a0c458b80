/*
 * One-method lookup of a string by integer index.
 */
package unnamed;

/**
 * Strings read by index.
 */
public interface IndexedStrings {
    String stringAt(int index);
}
