/*
 * Keeps pending location-info tasks in a set; each added task gets a finish listener built from
 * this state and that task.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The location downloads under way.
 */
public final class DownloaderState {
    public final Set<LocationInfoTask> pending = new HashSet<>();

    public final void add(LocationInfoTask task) {
        pending.add(task);
        task.onFinishSignal.add(new TaskCallback(18, this, task));
    }
}
