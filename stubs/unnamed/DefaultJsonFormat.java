package unnamed;

/**
 * Stand-in for kotlinx.serialization's default Json instance class.
 */
public final class DefaultJsonFormat extends JsonFormat {
    public DefaultJsonFormat(JsonFormatConfig config, Logger dispatcher) {
        super(config, dispatcher);
    }
}
