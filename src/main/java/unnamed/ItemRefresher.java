/*
 * One-method hook to redraw items after a change.
 */
package unnamed;

/**
 * Shows its items again after they changed.
 */
public interface ItemRefresher {
    void refreshItems();
}
