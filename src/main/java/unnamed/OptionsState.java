/*
 * The "state" node of the options tree. Its one flag lives in a static field that the single
 * INSTANCE reads and writes.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Options node "state" with one flag, enabled; a change of it saves the options.
 */
public final class OptionsState extends OptionsBase {
    public static final OptionsState INSTANCE = new OptionsState();
    public static boolean enabled;

    private OptionsState() {
        super("state");
    }

    @Override
    public void doReadJson(JsonObject json) {
        // Reads false when the key is absent, since false is the default passed in.
        enabled = JsonFields.getBoolean(json, "enabled", false);
    }

    @Override
    public void doWriteJson(Map<String, JsonElement> json) {
        JsonFields.putBoolean(json, "enabled", enabled);
    }
}
