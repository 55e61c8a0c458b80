/*
 * Adds a finish listener to the download task and then starts it.
 */
package unnamed;

import java.io.File;

import yo.lib.mp.model.appdata.AppdataFileDownloadTask;

/**
 * Downloads an app-data file and keeps it as resultFile once the download succeeds.
 */
public final class FileDownloadHost {
    public File resultFile;

    public void download(AppdataFileDownloadTask task) {
        // The listener is added before start, so even a finish during start reaches it.
        task.onFinishSignal.add(new MultiActionCallback(this, 12));
        task.start();
    }
}
