package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Stand-in for kotlinx.serialization's JSON stream encoder: encodes with the real Json, pretty
 * when the composer is, and writes the text through the composer.
 */
public final class StreamEncoder {
    private static final Json PRETTY = JsonKt.Json(Json.Default, builder -> {
        builder.setPrettyPrint(true);
        return Unit.INSTANCE;
    });
    public final JsonComposer composer;
    public final JsonFormat format;
    public final StructureMode mode;

    public StreamEncoder(JsonComposer composer, JsonFormat format, StructureMode mode, StreamEncoder[] modeReuseCache) {
        this.composer = composer;
        this.format = format;
        this.mode = mode;
    }

    /**
     * Encodes with Json.Default or a pretty copy, ignoring format; the real encoder uses its own
     * Json's settings.
     */
    public void encode(TypeSerializer serializer, Object value) {
        Json json = this.composer instanceof PrettyJsonComposer ? PRETTY : Json.Default;
        this.composer.writer.write(json.encodeToString(serializer.serializer, value));
    }
}
