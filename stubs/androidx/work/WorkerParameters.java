package androidx.work;

/**
 * Stand-in for WorkManager's worker parameters: the input data.
 */
public final class WorkerParameters {
    public final Data inputData;

    public WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }
}
