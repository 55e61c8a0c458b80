package unnamed;

import kotlinx.serialization.modules.SerializersModule;

/**
 * Stand-in for kotlinx.serialization's default Json instance class.
 */
public final class DefaultJsonFormat extends JsonFormat {
    public DefaultJsonFormat(JsonFormatConfig config, SerializersModule serializersModule) {
        super(config, serializersModule);
    }
}
