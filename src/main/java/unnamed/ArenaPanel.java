/*
 * Has a single refresh hook for an arena panel.
 */
package unnamed;

/**
 * An arena panel, refreshed on demand.
 */
public interface ArenaPanel {
    void refresh();
}
