/*
 * Addresses one entry under the manifest's views object by its id and reads or writes fields of
 * that entry. A write never mutates the shared JSON. setWasSkyAutoMasked copies the root, the
 * views object and the view object into maps, then changes the copies. It then installs a new root
 * in the manifest, creating the views and view objects when they are missing.
 */
package yo.lib.mp.model.landscape;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import unnamed.JsonFields;

/**
 * One view of a manifest, its object under "views" (such as "default"); setting a field writes it
 * into the manifest.
 */
public final class LandscapeManifestView {
    private final LandscapeManifest manifest;
    private final String id;

    public LandscapeManifestView(LandscapeManifest manifest, String id) {
        this.manifest = manifest;
        this.id = id;
    }

    /**
     * True once the sky of the view was cut out by the sky-mask server.
     */
    public final void setWasSkyAutoMasked(boolean value) {
        // For example, with no views object, both maps start empty, and the other root keys end up
        // joined by "views": {"<id>": {"wasSkyAutoMasked": true}}.
        Map<String, JsonElement> views = copy(JsonFields.getObject(manifest.json, "views"));
        // The cast throws ClassCastException if the view entry exists but is not an object.
        Map<String, JsonElement> view = copy((JsonObject) views.get(id));
        view.put("wasSkyAutoMasked", JsonElementKt.JsonPrimitive(value));
        views.put(id, new JsonObject(view));
        Map<String, JsonElement> root = copy(manifest.json);
        root.put("views", new JsonObject(views));
        manifest.json = new JsonObject(root);
    }

    private static Map<String, JsonElement> copy(JsonObject json) {
        // A null object becomes an empty mutable map, so missing levels are created on write.
        return new LinkedHashMap<>(json == null ? Collections.emptyMap() : json);
    }

    /**
     * True when the view shows the sky over the photo.
     */
    public final boolean getWantSky() {
        JsonObject view = JsonFields.getObject(JsonFields.getObject(manifest.json, "views"), id);
        // False when views or the view is missing, or when the view has no wantSky field.
        return view != null && JsonFields.getBoolean(view, "wantSky", false);
    }
}
