/*
 * A command named play_snowballs that builds a Stage around the given village when constructed.
 * The stage only holds that village, which stays fixed for the command's life.
 */
package unnamed;

/**
 * A snowball game of the village; stage is where it is played.
 */
public final class SnowballScript extends Command {
    public final Stage stage;

    public SnowballScript(VillageArena arena) {
        super("play_snowballs");
        stage = new Stage(arena);
    }

    /**
     * The village that the game is played in.
     */
    public static final class Stage {
        public final VillageArena context;

        public Stage(VillageArena context) {
            this.context = context;
        }
    }
}
