/*
 * Runs named side parts alongside the actor's play: attach starts them with the actor as owner,
 * update ticks them every frame, and detach hands off to TaskLambda kind 11.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Runs its trackers, by name, beside the actor's play; they are stopped when it ends.
 */
public final class TrackerScript extends Command {
    public final LinkedHashMap<String, RenderPart> trackers = new LinkedHashMap<>();

    public TrackerScript() {
        super("tracker");
    }

    @Override
    public void attach() {
        // LinkedHashMap keeps insertion order, so trackers start and tick in the order they were
        // added. A tracker added after attach is ticked but never started here.
        for (RenderPart tracker : trackers.values()) {
            tracker.setOwner(getActor());
            tracker.start();
        }
    }

    @Override
    public void update(long delta) {
        for (RenderPart tracker : trackers.values()) {
            tracker.tick(delta);
        }
    }

    @Override
    public void detach() {
        // Runs TaskLambda kind 11 synchronously, with no argument, when the script detaches.
        new TaskLambda(this, 11).invoke(null);
    }
}
