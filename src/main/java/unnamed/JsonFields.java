/*
 * Static helpers for reading typed fields from kotlinx JsonElements and for writing primitives
 * into a mutable map. The readers go through getPrimitive, which filters out JSON null, then use
 * kotlinx's OrNull conversions, so an unreadable value falls back to the default. The writers wrap
 * values with JsonPrimitive and overwrite any existing key.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Field access on JSON objects. A getter takes a null or non-object element as empty and gives
 * its default for a missing, null or mistyped field.
 */
public final class JsonFields {
    private JsonFields() {
    }

    private static JsonPrimitive getPrimitive(JsonElement json, String key) {
        JsonElement value = json instanceof JsonObject ? ((JsonObject) json).get(key) : null;
        // JsonNull is itself a JsonPrimitive, so it is excluded explicitly; without that,
        // getString would return JsonNull's content instead of null.
        return value instanceof JsonPrimitive && value != JsonNull.INSTANCE ? (JsonPrimitive) value : null;
    }

    /**
     * Also true for a key mapped to JSON null, unlike the getters, which treat that as absent.
     */
    public static boolean hasKey(JsonElement json, String key) {
        return json instanceof JsonObject && ((JsonObject) json).containsKey(key);
    }

    public static String getString(JsonElement json, String key) {
        JsonPrimitive value = getPrimitive(json, key);
        // getContent returns the raw text for numbers and booleans too, so the number 5 reads as
        // "5".
        return value == null ? null : value.getContent();
    }

    public static JsonObject getObject(JsonElement json, String key) {
        // A missing key or a non-object value gives null, since there is no default parameter
        // here.
        JsonElement value = json instanceof JsonObject ? ((JsonObject) json).get(key) : null;
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    public static JsonArray getArray(JsonElement json, String key) {
        JsonElement value = json instanceof JsonObject ? ((JsonObject) json).get(key) : null;
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    public static boolean getBoolean(JsonElement json, String key, boolean defaultValue) {
        JsonPrimitive value = getPrimitive(json, key);
        // The conversion reads the content, so the string "true" also gives true, and anything
        // else such as "yes" gives the default.
        Boolean result = value == null ? null : JsonElementKt.getBooleanOrNull(value);
        return result == null ? defaultValue : result;
    }

    public static long getLong(JsonElement json, String key, long defaultValue) {
        JsonPrimitive value = getPrimitive(json, key);
        // A fraction such as 1.5 has no long form, so it gives the default rather than being
        // truncated.
        Long result = value == null ? null : JsonElementKt.getLongOrNull(value);
        return result == null ? defaultValue : result;
    }

    public static float getFloat(JsonElement json, String key, float defaultValue) {
        JsonPrimitive value = getPrimitive(json, key);
        // Parsed from the content, so both "2" and 2 give 2.0.
        Float result = value == null ? null : JsonElementKt.getFloatOrNull(value);
        return result == null ? defaultValue : result;
    }

    public static void putString(Map<String, JsonElement> json, String key, String value) {
        json.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static void putBoolean(Map<String, JsonElement> json, String key, boolean value) {
        json.put(key, JsonElementKt.JsonPrimitive(value));
    }

    /**
     * The write is skipped when the value equals the default, so false against a false default
     * leaves the key absent or leaves an existing key untouched.
     */
    public static void putBooleanUnlessDefault(Map<String, JsonElement> json, String key, boolean value, boolean defaultValue) {
        if (value != defaultValue) {
            putBoolean(json, key, value);
        }
    }

    /**
     * The map comes last in this signature, unlike the other writers.
     */
    public static void putLong(String key, long value, Map<String, JsonElement> json) {
        json.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static void putFloat(Map<String, JsonElement> json, String key, float value) {
        json.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static void putInt(Map<String, JsonElement> json, String key, int value) {
        json.put(key, JsonElementKt.JsonPrimitive(value));
    }
}
