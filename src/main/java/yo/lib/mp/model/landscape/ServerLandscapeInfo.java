/*
 * Keeps the server's JSON for a landscape together with a premium flag that is read from it once.
 * fromServerJson sets the flag from isPremium and treats a missing field as false. The flag can be
 * changed later with setPremium, while json stays as it was received.
 */
package yo.lib.mp.model.landscape;

import kotlinx.serialization.json.JsonObject;

import unnamed.JsonFields;

/**
 * What the landscape server tells of a landscape.
 */
public final class ServerLandscapeInfo {
    public static final Companion Companion = new Companion();
    public final JsonObject json;
    private boolean premium;

    public ServerLandscapeInfo(JsonObject json) {
        this.json = json;
    }

    public final boolean isPremium() {
        return premium;
    }

    public final void setPremium(boolean premium) {
        this.premium = premium;
    }

    public static final class Companion {
        public final ServerLandscapeInfo fromServerJson(JsonObject json) {
            ServerLandscapeInfo info = new ServerLandscapeInfo(json);
            info.premium = JsonFields.getBoolean(json, "isPremium", false);
            return info;
        }
    }
}
