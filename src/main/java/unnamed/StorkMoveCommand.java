/*
 * On attach, runs a CaseAction (case 22) once and finishes in the same call. randomPosition is
 * shared by all instances.
 */
package unnamed;

/**
 * Puts the stork at a random place in the sky.
 */
public final class StorkMoveCommand extends Command {
    public static final RandomPosition randomPosition = new RandomPosition();

    public StorkMoveCommand() {
        super("stork_move");
    }

    @Override
    public void attach() {
        new CaseAction(this, 22).invoke(null);
        finish();
    }

    /**
     * A random world position above the village.
     */
    public static final class RandomPosition {
        public final FloatVector pick() {
            // Draws x in -500..500, y in -400..-200 and z in 600..1000 from the app's random
            // source. Picking each midpoint would give (0, -300, 800).
            return new FloatVector(FloatUtils.nextFloat(AppEnvironment.random, -500.0f, 500.0f),
                    FloatUtils.nextFloat(AppEnvironment.random, -400.0f, -200.0f),
                    FloatUtils.nextFloat(AppEnvironment.random, 600.0f, 1000.0f));
        }
    }
}
