/*
 * Carries the id of the requested activity and nothing else; the id cannot be changed.
 */
package unnamed;

/**
 * A request that an actor take up the activity with this id.
 */
public final class ActivityRequest {
    public final String id;

    public ActivityRequest(String id) {
        this.id = id;
    }
}
