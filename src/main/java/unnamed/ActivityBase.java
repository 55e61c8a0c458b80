/*
 * Gathers at construction what an activity needs: its two actors, a direction and the arena state,
 * which is grandpa's landscape cast to ArenaState; hideScene undoes its visible part.
 */
package unnamed;

/**
 * An activity that grandpa does with the dog, in the village: environment is the dog, and action
 * the script that runs the activity.
 */
public abstract class ActivityBase {
    public final Grandpa grandpa;
    public final GroundActor environment;
    public final Direction direction;
    public final ArenaState arenaState;
    public ScriptBase action;

    public ActivityBase(Grandpa grandpa, Dog dog, Direction direction) {
        this.grandpa = grandpa;
        this.environment = dog;
        this.direction = direction;
        // Throws ClassCastException when grandpa's landscape is not an ArenaState.
        this.arenaState = (ArenaState) grandpa.landscapeContext.getLandscape();
    }

    /**
     * Hides what the activity showed: grandpa's props layer.
     */
    public void hideScene() {
        grandpa.layer.setVisible(false);
    }
}
