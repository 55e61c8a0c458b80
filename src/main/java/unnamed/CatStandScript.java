package unnamed;

/**
 * The cat gets up; once up, its stance is standing.
 */
public final class CatStandScript extends PlayOnceScript {
    /**
     * Plays "stand_up/default" once and sets a TaskLambda of kind 4 on this script as the callback
     * for when it ends.
     */
    public CatStandScript() {
        super("stand_up/default");
        endCallback = new TaskLambda(this, 4);
    }
}
