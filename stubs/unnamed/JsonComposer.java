package unnamed;

import kotlinx.serialization.json.internal.InternalJsonWriter;

/**
 * Stand-in for kotlinx.serialization's JSON Composer over its writer: printQuoted writes a string
 * quoted.
 */
public class JsonComposer {
    public final InternalJsonWriter writer;

    public JsonComposer(InternalJsonWriter writer, int kind) {
        this.writer = writer;
    }

    public void printQuoted(String value) {
        this.writer.writeQuoted(value);
    }
}
