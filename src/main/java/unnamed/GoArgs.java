/*
 * Immutable wrapper around one FeedingActivity, fixed at construction.
 */
package unnamed;

/**
 * What grandpa's going to feed the dog is started with: the feeding.
 */
public final class GoArgs {
    public final FeedingActivity feeding;

    public GoArgs(FeedingActivity feeding) {
        this.feeding = feeding;
    }
}
