/*
 * Wraps the parsed JSON object of a manifest and reads fields from it on demand. Nothing is
 * cached, so every getter reflects the current json. LandscapeManifestView replaces json with an
 * edited copy, which is why the field is package-visible and not final. serializeToString() writes
 * out whatever json holds at the time of the call.
 */
package yo.lib.mp.model.landscape;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import unnamed.FeatureSpec;
import unnamed.JsonFields;

/**
 * A landscape's manifest, the JSON text of its landscape.ywlj file.
 */
public final class LandscapeManifest {
    JsonObject json;

    public LandscapeManifest(JsonObject json) {
        this.json = json;
    }

    public static LandscapeManifest parse(String text) {
        // The cast throws ClassCastException when the text parses to something other than an
        // object, such as an array; malformed JSON fails in the parser.
        return new LandscapeManifest((JsonObject) Json.Default.parseToJsonElement(text));
    }

    public final String getName() {
        return JsonFields.getString(json, "name");
    }

    /**
     * The ids of the views under "views", such as "night".
     */
    public final Set<String> getViewIds() {
        JsonElement views = json.get("views");
        // A missing or non-object views entry yields an empty set, so callers can iterate without
        // a null check.
        return views instanceof JsonObject ? ((JsonObject) views).keySet() : Collections.emptySet();
    }

    public final LandscapeManifestView getDefaultView() {
        return new LandscapeManifestView(this, LandscapeViewInfo.ID_DEFAULT);
    }

    /**
     * Runs a change of a manifest that is in use.
     */
    public final void modifySealed(Function0<Object> change) {
        // Runs the change at once on the caller's thread, with no locking or copying of its own.
        change.invoke();
    }

    public final String serializeToString() {
        return json.toString();
    }

    /**
     * The kind of the landscape, such as "picture".
     */
    public final String getType() {
        return JsonFields.getString(json, "type");
    }

    /**
     * The features under "features", by id, such as "sinking": {"kind": "sinking"}.
     */
    public final Map<String, FeatureSpec> getFeatures() {
        LinkedHashMap<String, FeatureSpec> features = new LinkedHashMap<>();
        JsonObject specs = JsonFields.getObject(json, "features");
        // When there is no features object, the returned map stays empty.
        if (specs != null) {
            for (String id : specs.keySet()) {
                // The LinkedHashMap keeps the order of the JSON keys, and each spec reads only the
                // kind field.
                features.put(id, new FeatureSpec(JsonFields.getString(specs.get(id), "kind")));
            }
        }
        return features;
    }
}
