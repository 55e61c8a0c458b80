/*
 * Runs the whole server exchange on a pool thread and posts completion to the main controller. The
 * first request uploads the photo. Each later request polls the task by id, sleeping between polls
 * for the processing time the server reports. Once the status is done, the mask is fetched by file
 * id into result. onRequestFinish copies that mask from result into params, and a finish callback
 * is registered when the task is built.
 */
package yo.lib.mp.model.server.ml;

import java.nio.charset.StandardCharsets;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

import rs.core.RsError;

import unnamed.AsyncDispatchTask;
import unnamed.BaseTask;
import unnamed.ControllerRegistry;
import unnamed.ServerConfig;
import unnamed.SkyMaskParams;
import unnamed.TaskCallback;
import unnamed.ThreadController;
import unnamed.ThreadPool;

/**
 * Asks the sky-mask server (ml.<domain>) for the sky mask of a photo, off the main thread: uploads
 * the photo, reads the task status until the task is done or failed, then downloads the mask into
 * result. It finishes on the main thread, with an error when the server gave no mask.
 */
public final class SkyMaskInferenceServerTask extends BaseTask {
    private final byte[] photoJpg;
    public final DownloadMaskResult result = new DownloadMaskResult();
    public final SkyMaskParams params = new SkyMaskParams();

    public SkyMaskInferenceServerTask(byte[] photoJpg) {
        this.photoJpg = photoJpg;
        // Registered at construction, so it is in place before the task can start or finish.
        onFinishSignal.add(new TaskCallback(22, params, this));
    }

    private static SkyMaskInferenceTaskStatus request(String url, byte[] body) {
        String text = new String(SkyMaskServer.request(url, body), StandardCharsets.UTF_8);
        // The cast assumes that the response body is a JSON object.
        return SkyMaskInferenceTaskStatus.Companion.parseJson((JsonObject) Json.Default.parseToJsonElement(text));
    }

    @Override
    public void doStart() {
        // Built on the calling thread from ServerConfig's domain; each endpoint path is appended
        // to it.
        String url = "http://ml." + ServerConfig.getDomain() + "/sky";
        ThreadPool.DEFAULT.execute(() -> {
            // Taken before the upload, so the logged time covers the upload, the polling and the
            // mask download.
            long startTime = System.currentTimeMillis();
            RsError failure = null;
            try {
                // The photo is the body of the first request only; polls send a null body.
                SkyMaskInferenceTaskStatus status = request(url + "/tasks", photoJpg);
                // Loops while there is a status with no error code that is not yet done; a null
                // status or an error code also ends the loop.
                while (status != null && status.getErrorCode() == null && !"done".equals(status.getStatus())) {
                    // The processing time the server reports sets the pace of the polls.
                    Thread.sleep(status.getProcessingTime());
                    status = request(url + "/tasks/" + status.getTaskParams().taskId, null);
                }
                // Stored before branching, so the final status is kept even when the task fails.
                result.setTaskStatus(status);
                if (status == null) {
                    failure = new RsError("serverError", "No task status", null);
                } else if (status.getErrorCode() != null) {
                    InferenceAnalytics.INSTANCE.logServerInferenceError(status.getErrorCode());
                    failure = new RsError(status.getErrorCode(), "Sky mask failed", status.toString());
                } else {
                    // The mask is fetched only on success. The elapsed time is then logged twice,
                    // once as wait time and once as execution time labelled "server".
                    result.setMaskBytes(SkyMaskServer.request(url + "/masks/" + status.getTaskParams().fileId, null));
                    long time = System.currentTimeMillis() - startTime;
                    InferenceAnalytics.INSTANCE.logServerInferenceWaitTimeInMillis(time);
                    InferenceAnalytics.INSTANCE.logInferenceExecutionTime("server", time);
                }
            } catch (InterruptedException e) {
                failure = new RsError("interrupted", "Sky mask interrupted", null);
            }
            RsError finalFailure = failure;
            ((ThreadController) ControllerRegistry.requireMainController()).post(() -> {
                // Both run on the main thread, so code reacting to completion sees the error
                // already set.
                error = finalFailure;
                done();
            });
        });
    }

    /**
     * Keeps the mask of a finished request in params.
     */
    public static Object onRequestFinish(SkyMaskParams params, SkyMaskInferenceServerTask task, AsyncDispatchTask event) {
        // setMaskBytes runs only on success, so after a failure this copies whatever result held
        // before.
        params.maskBytes = task.result.getMaskBytes();
        return kotlin.Unit.INSTANCE;
    }
}
