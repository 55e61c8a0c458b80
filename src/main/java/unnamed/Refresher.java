/*
 * The same single refresh method as Refreshable, as a separate type.
 */
package unnamed;

/**
 * Shows its content again after a load.
 */
public interface Refresher {
    void refresh();
}
