/*
 * Static helper that wraps a Java string as a kotlinx JsonPrimitive; the private constructor
 * prevents instances.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Builds JSON values.
 */
public final class JsonFactory {
    private JsonFactory() {
    }

    public static JsonPrimitive string(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
