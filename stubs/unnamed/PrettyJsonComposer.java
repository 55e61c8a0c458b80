package unnamed;

/**
 * Stand-in for kotlinx.serialization's pretty-printing JSON composer.
 */
public final class PrettyJsonComposer extends JsonComposer {
    public final JsonFormat format;

    public PrettyJsonComposer(JsonStringWriter writer, JsonFormat format) {
        super(writer, 1);
        this.format = format;
    }
}
