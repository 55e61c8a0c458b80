/*
 * An actor command whose animation is picked from ANIMATIONS by the activity index.
 */
package unnamed;

/**
 * Grandpa on the bench: 0 sits, 1 plays the guitar, 2 the balalayka, 3 reads a book.
 */
public final class BenchActivityCommand extends ActorCommand {
    private static final String[] ANIMATIONS = {"bench/sit", "bench/guitar", "bench/balalayka", "bench/book"};
    public final int activity;

    public BenchActivityCommand(int activity) {
        // activity must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException before
        // the field is set.
        super("bench", ANIMATIONS[activity]);
        this.activity = activity;
    }
}
