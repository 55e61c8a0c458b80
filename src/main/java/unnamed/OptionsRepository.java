/*
 * Reads and writes one JSON object as UTF-8 text in file, and turns I/O failures into unchecked
 * RuntimeExceptions.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/**
 * Keeps an options JSON object in a file.
 */
public final class OptionsRepository {
    private final File file;

    public OptionsRepository(File file) {
        this.file = file;
    }

    /**
     * The stored options, or null before the first save.
     */
    public final JsonObject getOptionsJson() {
        if (!file.exists()) {
            return null;
        }
        try {
            // Malformed text fails in parseToJsonElement. Valid JSON that is not an object fails
            // the cast with ClassCastException.
            return (JsonObject) Json.Default.parseToJsonElement(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public final void saveOptionsJson(JsonObject json) {
        try {
            // Files.write creates the file if needed and replaces any old content.
            // JsonObject.toString gives its JSON text.
            Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
