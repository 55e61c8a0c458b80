package yo.lib.mp.model.landscape;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

import unnamed.JsonFields;

/**
 * A landscape's manifest, the JSON text of its landscape.ywlj file.
 */
public final class LandscapeManifest {
    private final JsonObject json;

    public LandscapeManifest(JsonObject json) {
        this.json = json;
    }

    public static LandscapeManifest parse(String text) {
        return new LandscapeManifest((JsonObject) Json.Default.parseToJsonElement(text));
    }

    public final String getName() {
        return JsonFields.getString(json, "name");
    }

    public final String serializeToString() {
        return json.toString();
    }
}
