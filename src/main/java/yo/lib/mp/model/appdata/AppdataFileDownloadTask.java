/*
 * Runs an HTTP GET for url on a pool thread and streams the body into file, creating its parent
 * folders. Success and failure are both turned into task state on the main thread through the main
 * controller. There error and resultFile are set before done is called, so code reacting to the
 * finish already sees them. A non-2xx status or any exception ends as a "loadError" RsError that
 * carries the url.
 */
package yo.lib.mp.model.appdata;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rs.core.RsError;

import unnamed.BaseTask;
import unnamed.ControllerRegistry;
import unnamed.ThreadController;
import unnamed.ThreadPool;

/**
 * Downloads an app-data file from url into file, off the main thread; the task finishes on the
 * main thread, with resultFile set once the whole file is written, or with an error.
 */
public final class AppdataFileDownloadTask extends BaseTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    private final File file;
    /**
     * Set only on the main thread when the task finishes: the file on success, null on failure.
     */
    public File resultFile;

    public AppdataFileDownloadTask(String url, File file) {
        this.url = url;
        this.file = file;
    }

    @Override
    public void doStart() {
        ThreadPool.DEFAULT.execute(() -> {
            RsError failure = null;
            // try-with-resources closes the response on every path, including after a failed copy.
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx reply writes nothing; a 404, for example, becomes the message
                    // "HTTP 404".
                    failure = new RsError("loadError", "HTTP " + response.code(), url);
                } else {
                    file.getParentFile().mkdirs();
                    // FileOutputStream replaces any earlier content of file.
                    try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        in.transferTo(out);
                    }
                }
            } catch (Exception e) {
                // String.valueOf turns an exception without a message into the text "null".
                failure = new RsError("loadError", String.valueOf(e.getMessage()), url);
            }
            // The local is copied into an effectively final variable, which the lambda below can
            // capture.
            RsError finalFailure = failure;
            ((ThreadController) ControllerRegistry.requireMainController()).post(() -> {
                error = finalFailure;
                resultFile = finalFailure == null ? file : null;
                done();
            });
        });
    }
}
