package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/**
 * Reads the options file into the options tree; a missing file leaves the defaults.
 */
public final class Loader {
    public final File file;
    public boolean isLoaded;

    public Loader(File file) {
        this.file = file;
    }

    public void start() {
        JsonObject json = null;
        if (file.exists()) {
            try {
                json = (JsonObject) Json.Default.parseToJsonElement(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        Options.serializer.readJson(json);
        notifyLoaded();
    }

    public void notifyLoaded() {
        isLoaded = true;
    }
}
