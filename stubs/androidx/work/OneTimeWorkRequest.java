package androidx.work;

/**
 * Stand-in for WorkManager's one-time work request: the worker class and its input data.
 */
public final class OneTimeWorkRequest {
    public final Class<? extends ListenableWorker> workerClass;
    public final Data inputData;

    /**
     * Built directly and without an id, unlike WorkManager's, which comes from a Builder.
     */
    public OneTimeWorkRequest(Class<? extends ListenableWorker> workerClass, Data inputData) {
        this.workerClass = workerClass;
        this.inputData = inputData;
    }
}
