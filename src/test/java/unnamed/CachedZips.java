/*
 * Test helper that writes a zip to the path LandscapeServer.resolveCachePath gives for a short id,
 * creating the parent folders first. It also reads the mask.png resource from
 * RemoteLandscapeServer's package.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import yo.lib.mp.model.landscape.LandscapeServer;
import yo.lib.mp.model.landscape.RemoteLandscapeServer;

/**
 * Puts a landscape's zip into the app's cache, as a download would.
 */
final class CachedZips {
    private CachedZips() {
    }

    /**
     * Names and contents alternate: a String is written as text, a byte[] as it is.
     */
    static void put(String shortId, Object... entries) throws IOException {
        File file = new File(LandscapeServer.resolveCachePath(shortId));
        file.getParentFile().mkdirs();
        // try-with-resources closes the zip, which finishes the archive, before put returns.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            // Steps by two: entries[i] is the entry name and entries[i + 1] its content, so
            // callers must pass an even number of arguments.
            for (int i = 0; i < entries.length; i += 2) {
                zip.putNextEntry(new ZipEntry((String) entries[i]));
                Object content = entries[i + 1];
                // A String is encoded as UTF-8; any other content must be a byte array, or the
                // cast fails.
                zip.write(content instanceof String ? ((String) content).getBytes("UTF-8") : (byte[]) content);
            }
        }
    }

    static byte[] mask() throws IOException {
        // The name is relative, so it resolves inside RemoteLandscapeServer's package.
        try (InputStream in = RemoteLandscapeServer.class.getResourceAsStream("mask.png")) {
            return in.readAllBytes();
        }
    }
}
