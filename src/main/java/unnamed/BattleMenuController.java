/*
 * A one-method interface for redrawing the battle menu when asked.
 */
package unnamed;

/**
 * The battle menu, refreshed on demand.
 */
public interface BattleMenuController {
    void refresh();
}
