package unnamed;

/**
 * Grandpa's fitness: runs one of the fitness routines (1 to 7) picked at random, then ends.
 */
public final class FitnessSequence extends Context {
    public final Context parent;

    public FitnessSequence(Context parent) {
        super("fitness");
        this.parent = parent;
    }

    @Override
    public void attach() {
        new FitnessRoutine(this, 1 + getRandom().nextInt(7)).invoke();
    }

    @Override
    public void playNextIdleFrame() {
        finish();
    }
}
