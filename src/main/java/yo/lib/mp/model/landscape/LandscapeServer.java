package yo.lib.mp.model.landscape;

import unnamed.ServerConfig;

/**
 * The landscape server's addresses: a landscape it serves has the id
 * "http://landscape.<domain>/l/<short id>".
 */
public final class LandscapeServer {
    private LandscapeServer() {
    }

    public static String buildLandscapeId(String shortId) {
        return "http://landscape." + ServerConfig.getDomain() + "/l/" + shortId;
    }

    /**
     * Asks the server for a landscape's manifest and keeps the landscape in LandscapeInfoCollection.
     */
    public static LandscapeInfo loadLandscapeInfo(String shortId) {
        LandscapeInfo info = new LandscapeInfo(buildLandscapeId(shortId));
        info.setManifest(LandscapeManifest.parse(RemoteLandscapeServer.loadManifest(shortId)));
        LandscapeInfoCollection.put(info);
        return info;
    }

    public static String parseShortId(String landscapeId) {
        return landscapeId.substring(landscapeId.lastIndexOf('/') + 1);
    }
}
