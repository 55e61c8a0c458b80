package androidx.work;

import android.content.Context;

import java.util.concurrent.Future;

/**
 * Stand-in for WorkManager's worker base (WorkManager is not served as a jar): the application
 * context, the input data, and startWork's future result: success, retry or failure.
 */
public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;

    protected ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext.getApplicationContext();
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final Data getInputData() {
        return params.inputData;
    }

    /**
     * A plain Future, unlike WorkManager, whose startWork returns a ListenableFuture.
     */
    public abstract Future<Result> startWork();

    public static final class Result {
        /**
         * A result holds only its kind here, unlike WorkManager's, which can carry output data.
         */
        public final String kind;

        private Result(String kind) {
            this.kind = kind;
        }

        public static Result success() {
            return new Result("success");
        }

        public static Result retry() {
            return new Result("retry");
        }

        public static Result failure() {
            return new Result("failure");
        }

        @Override
        public String toString() {
            return kind;
        }
    }
}
