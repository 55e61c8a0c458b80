package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;

/**
 * Stand-in for kotlinx.serialization's JSON stream decoder: decodes the lexer's next value with the
 * real Json.
 */
public final class StreamDecoder {
    public final JsonFormat format;
    public final StructureMode mode;
    public final JsonLexer lexer;
    public final SerialDescriptor descriptor;

    public StreamDecoder(JsonFormat format, StructureMode mode, JsonLexer lexer, SerialDescriptor descriptor) {
        this.format = format;
        this.mode = mode;
        this.lexer = lexer;
        this.descriptor = descriptor;
    }

    /**
     * Decodes with Json.Default, ignoring format; the real decoder uses its own Json's settings.
     */
    public Object decode(TypeSerializer serializer) {
        return Json.Default.decodeFromString(serializer.serializer, this.lexer.readValue());
    }
}
