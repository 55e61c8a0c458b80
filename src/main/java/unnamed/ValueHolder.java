/*
 * Gives read access to one value through getValue.
 */
package unnamed;

/**
 * Holds one value.
 */
public interface ValueHolder {
    Object getValue();
}
