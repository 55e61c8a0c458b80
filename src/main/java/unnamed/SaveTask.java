package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
        try {
            Files.write(options.file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        new Handler(Looper.getMainLooper()).post(this::done);
    }
}
