package unnamed;

import kotlinx.serialization.json.JsonElementKt;

/**
 * Stand-in for kotlinx.serialization's JSON composer over writer c: o writes a string quoted.
 */
public class JsonComposer {
    public final eh0 c;

    public JsonComposer(eh0 writer, int kind) {
        this.c = writer;
    }

    public void o(String value) {
        this.c.l(JsonElementKt.JsonPrimitive(value).toString());
    }
}
