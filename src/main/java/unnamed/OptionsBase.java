/*
 * Builds a tree of named option nodes that mirrors nested JSON objects. readJson and writeJson
 * handle a node's own fields through doReadJson and doWriteJson, then recurse into each child
 * under its name. invalidate climbs the parent links, so a change in any node reaches the root,
 * which decides what to do. The invalidateOnChange overloads let a setter report only real
 * changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * A node of the options tree. Each child reads and writes the JSON object under its name in its
 * parent's object; a missing object reaches doReadJson as null. invalidate() passes up to the root.
 */
public class OptionsBase {
    public final String name;
    public OptionsBase parent;
    public final ArrayList<OptionsBase> children = new ArrayList<>();

    public OptionsBase(String name) {
        this.name = name;
    }

    public final void addChild(OptionsBase child) {
        // parent is set before the child joins the list, so the child's invalidate reaches this
        // node.
        child.parent = this;
        children.add(child);
    }

    public void doReadJson(JsonObject json) {
    }

    public void doWriteJson(Map<String, JsonElement> json) {
    }

    public void readJson(JsonObject json) {
        doReadJson(json);
        for (OptionsBase child : children) {
            JsonElement childJson = json == null ? null : json.get(child.name);
            // A missing child entry, or one that is not an object, reads as null, so every
            // doReadJson must accept null and fall back to defaults.
            child.readJson(childJson instanceof JsonObject ? (JsonObject) childJson : null);
        }
    }

    public final void writeJson(Map<String, JsonElement> json) {
        doWriteJson(json);
        for (OptionsBase child : children) {
            HashMap<String, JsonElement> childJson = new HashMap<>();
            child.writeJson(childJson);
            // Each child's object replaces any key of the same name that doWriteJson put earlier.
            json.put(child.name, new JsonObject(childJson));
        }
    }

    public void invalidate() {
        if (parent != null) {
            parent.invalidate();
        }
    }

    public final void invalidateOnChange(boolean oldValue, boolean value) {
        if (oldValue != value) {
            invalidate();
        }
    }

    public final void invalidateOnChange(long oldValue, long value) {
        if (oldValue != value) {
            invalidate();
        }
    }

    public final void invalidateOnChange(float oldValue, float value) {
        // Uses !=, so a NaN old value always counts as a change, while 0.0 and -0.0 count as
        // equal.
        if (oldValue != value) {
            invalidate();
        }
    }

    public final void invalidateOnChange(Object oldValue, Object value) {
        // Objects.equals treats two nulls as equal and otherwise uses equals on oldValue.
        if (!Objects.equals(oldValue, value)) {
            invalidate();
        }
    }
}
