package yo.lib.mp.model;

import java.util.HashMap;

/**
 * Stand-in for the remote config service: holds the values it fetched, none here, so each
 * caller falls back to its own default.
 */
public final class RemoteConfig {
    public final HashMap<String, String> values = new HashMap<>();

    public final String getString(String key) {
        return values.get(key);
    }
}
