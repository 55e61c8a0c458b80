/*
 * Holds static helpers that convert between short ids and full landscape ids, build server
 * addresses and reach a landscape's cached zip. buildLandscapeId and parseShortId are inverses,
 * because the short id is the text after the last slash. The info address uses the replaceable url
 * field, but landscape ids always use the configured domain, so changing url leaves ids unchanged.
 */
package yo.lib.mp.model.landscape;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import unnamed.AppContext;
import unnamed.ServerConfig;

/**
 * The landscape server's addresses: a landscape it serves has the id
 * "http://landscape.<domain>/l/<short id>". Its files come as one zip, which the app keeps in
 * its appdata cache.
 */
public final class LandscapeServer {
    /**
     * The setting that points at the server's info API.
     */
    public static String url = "http://landscape." + ServerConfig.getDomain();

    private LandscapeServer() {
    }

    public static String buildInfoUrl(String shortId) {
        return url + "/api/landscape/" + shortId + "/info";
    }

    public static String buildLandscapeId(String shortId) {
        // For example, short id "abc" yields an id ending in "/l/abc", which parseShortId turns
        // back into "abc".
        return "http://landscape." + ServerConfig.getDomain() + "/l/" + shortId;
    }

    /**
     * Asks the server for a landscape's manifest and keeps the landscape in LandscapeInfoCollection.
     */
    public static LandscapeInfo loadLandscapeInfo(String shortId) {
        LandscapeInfo info = new LandscapeInfo(buildLandscapeId(shortId));
        // Downloads and parses synchronously on the calling thread; the new info replaces any info
        // with the same id in the collection.
        info.setManifest(LandscapeManifest.parse(RemoteLandscapeServer.loadManifest(shortId)));
        LandscapeInfoCollection.put(info);
        return info;
    }

    public static String parseShortId(String landscapeId) {
        // lastIndexOf returns -1 when there is no slash, so the whole id comes back.
        return landscapeId.substring(landscapeId.lastIndexOf('/') + 1);
    }

    /**
     * The path of the landscape's cached zip, "<files>/appdata/landscape/<short id>.zip".
     */
    public static String resolveCachePath(String shortId) {
        // Resolves under the app's internal files directory; this is the same path
        // LandscapeManifestLoadTask writes downloads to.
        return new File(AppContext.get().getFilesDir(), "appdata/landscape/" + shortId + ".zip").getPath();
    }

    /**
     * Reads one file of the landscape from its cached zip.
     */
    public static byte[] readCachedFile(String shortId, String fileName) throws IOException {
        // Opens the zip on each call and closes it through try-with-resources, even on error; a
        // missing zip raises an IOException.
        try (ZipFile zip = new ZipFile(resolveCachePath(shortId))) {
            ZipEntry entry = zip.getEntry(fileName);
            if (entry == null) {
                // A missing entry is reported as a FileNotFoundException, so callers handle it
                // together with other I/O failures.
                throw new FileNotFoundException(fileName + " is not in " + zip.getName());
            }
            try (InputStream in = zip.getInputStream(entry)) {
                // Reads the whole entry into memory.
                return in.readAllBytes();
            }
        }
    }
}
