/*
 * Runs as a ListenableWorker that posts the "report" input data to the weather server's report
 * endpoint for the selected location. startWork only builds the request and hands the network call
 * to a pool thread. That thread reduces the answer to one boolean and passes it to the onSent
 * callback. myCompleter is the future WorkManager waits on.
 */
package yo.host.worker;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.CallContinuation;
import unnamed.MultiActionCallback;
import unnamed.ServerConfig;
import unnamed.ThreadPool;

import yo.lib.mp.model.YoModel;

/**
 * Sends the user's weather report (input "report") for the selected location to the weather
 * server. The server answers true when it took the report; false, or no answer, asks WorkManager
 * to retry the work.
 */
public final class ReportWeatherWorker extends ListenableWorker {
    /**
     * One client is shared by all runs of this worker.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Created anew in each startWork and returned there; the worker's result arrives through this
     * future.
     */
    public ResolvableFuture<ListenableWorker.Result> myCompleter;

    public ReportWeatherWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Future<ListenableWorker.Result> startWork() {
        myCompleter = ResolvableFuture.create();
        MultiActionCallback onSent = new MultiActionCallback(this, 23);
        // The location is read when the work starts. For example, a selected id of 42 gives
        // ".../weather/report?location=42" on the configured domain.
        Request request = new Request.Builder().url("http://" + ServerConfig.getDomain() + "/weather/report?location="
                + YoModel.INSTANCE.getLocationManager().getSelectedId())
                .post(RequestBody.create(getInputData().getString("report"), null)).build();
        ThreadPool.DEFAULT.execute(() -> {
            boolean sent;
            try {
                // get() blocks this pool thread until the call finishes, so the main thread never
                // waits on the network.
                Response response = (Response) CallContinuation.await(CLIENT.newCall(request)).get();
                // The body is trimmed before the comparison, so "true\n" counts as sent while
                // "True" or "ok" do not.
                sent = "true".equals(response.body().string().trim());
            } catch (Throwable e) {
                // Every failure, whether network, a missing body or an interrupted wait, is
                // reported the same as a "not taken" answer.
                sent = false;
            }
            onSent.invoke(sent);
        });
        return myCompleter;
    }
}
