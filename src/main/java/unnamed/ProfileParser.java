/*
 * Turns a JSON answer into a ProfileResult, which is a failure unless success is true and a
 * commenter object is present.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Reads the commenter profile of a comments server answer, its "commenter" object.
 */
public final class ProfileParser {
    private ProfileParser() {
    }

    public static ProfileResult parse(JsonObject json) {
        JsonObject commenter = JsonFields.getObject(json, "commenter");
        // A missing success field counts as false, so such an answer fails even when a commenter
        // object is present.
        if (!JsonFields.getBoolean(json, "success", false) || commenter == null) {
            return new ProfileResult(false, null);
        }
        return new ProfileResult(true, new Profile(JsonFields.getString(commenter, "commenterHex"), JsonFields.getString(commenter, "name"), JsonFields.getString(commenter, "email")));
    }
}
