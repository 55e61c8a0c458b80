/*
 * Contract that grandpa's activities call: reset him to idle, and ask whether an activity id
 * belongs to him.
 */
package unnamed;

/**
 * Grandpa as the actor of his activities.
 */
public interface GrandpaActor {
    /**
     * Brings grandpa back to his idle pose, ready for the activity.
     */
    void refresh();

    boolean isActivityFor(String activityId);
}
