/*
 * Runs a RemoteConfig fetch as a child task and merges its result into the given RemoteConfig's
 * values. The handler then finishes this task in every case.
 */
package yo.lib.mp.model;

import kotlin.Unit;

import unnamed.AsyncDispatchTask;
import unnamed.BaseTask;
import unnamed.MultiActionCallback;

/**
 * Fetches the remote config; once the fetch is done, its values become the model's remote config
 * values and the task finishes. A failed fetch keeps the values there were.
 */
public final class RemoteConfigLoadTask extends BaseTask {
    private final RemoteConfig remoteConfig;

    public RemoteConfigLoadTask(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void doStart() {
        RemoteConfig.FetchTask fetchTask = new RemoteConfig.FetchTask();
        // The callback routes the fetch's finish to handleLoadResult.
        fetchTask.onFinishSignal.add(new MultiActionCallback(this, 22));
        fetchTask.start();
    }

    public static Object handleLoadResult(RemoteConfigLoadTask task, AsyncDispatchTask event) {
        RemoteConfig.FetchTask fetchTask = (RemoteConfig.FetchTask) event.getTask();
        if (fetchTask.isSuccess()) {
            // putAll overlays the fetched entries: a fetched key replaces the old value, and keys
            // the fetch lacks keep theirs.
            task.remoteConfig.values.putAll(fetchTask.fetched);
        }
        // The task finishes after a failed fetch too, so whatever waits on it is never left
        // hanging.
        task.done();
        return Unit.INSTANCE;
    }
}
