package androidx.work;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for WorkManager (not served as a jar): runs each enqueued work on its own thread, a new
 * worker for each run, and runs it again after a backoff while its result asks for a retry.
 */
public final class WorkManager {
    public static final long BACKOFF_MS = 30000L;
    private static WorkManager instance;
    private final Context context;
    /**
     * One thread runs all work in turn and nothing outlives the process, unlike WorkManager, which
     * persists requests and runs them on a pool.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private WorkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManager(context);
        }
        return instance;
    }

    public void enqueue(OneTimeWorkRequest request) {
        executor.execute(() -> run(request));
    }

    private void run(OneTimeWorkRequest request) {
        ListenableWorker.Result result;
        try {
            ListenableWorker worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(request.inputData));
            result = worker.startWork().get();
        } catch (Exception e) {
            result = ListenableWorker.Result.failure();
        }
        if ("retry".equals(result.kind)) {
            // Each retry waits a fixed 30 seconds, unlike WorkManager's default exponential
            // backoff, which doubles from 30 seconds.
            executor.schedule(() -> run(request), BACKOFF_MS, TimeUnit.MILLISECONDS);
        }
    }
}
