/*
 * A one-method contract to show content again.
 */
package unnamed;

/**
 * Shows its content again.
 */
public interface Refreshable {
    void refresh();
}
