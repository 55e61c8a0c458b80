/*
 * A one-method contract to load content anew.
 */
package unnamed;

/**
 * Loads its content again.
 */
public interface Reloader {
    void reload();
}
