/*
 * Holds the controller a battle task belongs to; the reference is fixed when the task is built.
 */
package unnamed;

/**
 * A task of a battle controller.
 */
public final class BattleControllerTask {
    public final BattleController controller;

    public BattleControllerTask(BattleController controller) {
        this.controller = controller;
    }
}
