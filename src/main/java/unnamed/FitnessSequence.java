/*
 * On execute it picks a routine number from 1 to 7, since nextInt(7) gives 0 to 6, runs that
 * routine, and finishes.
 */
package unnamed;

/**
 * Grandpa's fitness: queues one of the fitness routines (1 to 7) picked at random, which then
 * plays as the actor's script.
 */
public final class FitnessSequence extends Context {
    public final Context parent;

    public FitnessSequence(Context parent) {
        super("fitness");
        this.parent = parent;
    }

    @Override
    public void execute() {
        new FitnessRoutine(this, 1 + getRandom().nextInt(7)).invoke();
        finish();
    }
}
