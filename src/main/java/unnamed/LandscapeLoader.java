/*
 * Runs a JSON load for a url and sends its outcome through a TaskCallback, which can reach this
 * loader and, through it, the shared LandscapeHolder.
 */
package unnamed;

/**
 * Refreshes a landscape's info from the landscape server: the JSON task runs, and callback gets
 * the load result.
 */
public final class LandscapeLoader {
    public static final String TAG = "LandscapeLoader";
    private final LandscapeHolder landscapeHolder;
    public JsonResult pendingTask;
    public ResultCallback callback;

    public LandscapeLoader(LandscapeHolder landscapeHolder) {
        this.landscapeHolder = landscapeHolder;
    }

    public final LandscapeHolder getLandscapeHolder() {
        return landscapeHolder;
    }

    public final void load(String url) {
        JsonResult task = new JsonResult(url);
        // Only the latest task is kept here; calling load again replaces the reference.
        pendingTask = task;
        // The finish listener is added before start(), so a task that finishes at once still
        // reaches it.
        task.onFinishSignal.add(new TaskCallback(4, task, this));
        task.start();
    }
}
