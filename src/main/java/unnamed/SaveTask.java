/*
 * doStart writes synchronously on whichever thread starts the task, then posts done to the main
 * looper. Completion is therefore always reported on the main thread, on a later turn of its loop
 * even when the task started there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.serialization.json.JsonObject;

/**
 * Writes the options JSON to the options file; finishes on the main thread.
 */
public final class SaveTask extends BaseTask {
    public final Options options;
    public final JsonObject json;

    public SaveTask(Options options, JsonObject json) {
        this.options = options;
        this.json = json;
    }

    @Override
    public void doStart() {
        new OptionsRepository(options.file).saveOptionsJson(json);
        new Handler(Looper.getMainLooper()).post(this::done);
    }
}
