/*
 * Base for state values stored as JSON. Subclasses extend reset, writeTo and readFrom, and
 * hasValue reports whether no error is recorded.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;

/**
 * A value of the app's state kept in a JSON object beside an optional "error"; a state whose read
 * gave an error has no value.
 */
public abstract class StateBase {
    public final int kind;
    public String error;

    public StateBase(int kind) {
        this.kind = kind;
    }

    public void reset() {
        error = null;
    }

    public final boolean hasValue() {
        return error == null;
    }

    public void writeTo(Map map) {
        // The key is written only when an error is set, so a state with no error adds nothing to
        // the map.
        if (error != null) {
            JsonFields.putString(map, "error", error);
        }
    }

    public void readFrom(JsonElement json) {
        error = JsonFields.getString(json, "error");
    }
}
