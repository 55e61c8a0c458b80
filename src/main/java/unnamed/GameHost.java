/*
 * Each host owns one BaseTaskQueue, created along with it and exposed only as a TaskQueue. The
 * activity is fixed at construction.
 */
package unnamed;

import android.app.Activity;

/**
 * The screen that runs games and menu tasks: its activity and its task queue.
 */
public final class GameHost {
    private final Activity activity;
    private final BaseTaskQueue dispatcher = new BaseTaskQueue();

    public GameHost(Activity activity) {
        this.activity = activity;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final TaskQueue getDispatcher() {
        return dispatcher;
    }
}
