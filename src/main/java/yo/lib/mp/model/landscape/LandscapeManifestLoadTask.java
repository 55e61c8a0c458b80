/*
 * Reads a landscape's manifest text on a pool thread, then posts the outcome to the main
 * controller, where the info is updated and the task finished. A folder on disk wins over the
 * server. Only when readFile returns null does the task turn to the cached zip, downloading it
 * first if it is absent. It then records usage so the cache keeps the zip for the landscape
 * expiration age. Any failure is turned into an RsError placed in error, and the manifest is then
 * left untouched.
 */
package yo.lib.mp.model.landscape;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import rs.core.RsError;

import unnamed.ControllerRegistry;
import unnamed.ProgressTask;
import unnamed.ThreadController;
import unnamed.ThreadPool;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.appdata.AppdataRepository;

/**
 * Loads the manifest of a landscape into its info, off the main thread: reads landscape.ywlj from
 * the landscape's folder when it has one; for a server landscape, downloads its zip when the cache
 * lacks it, marks the zip in use and reads landscape.ywlj from it. It finishes on the main thread.
 */
public final class LandscapeManifestLoadTask extends ProgressTask {
    public final String landscapeId;

    public LandscapeManifestLoadTask(String landscapeId) {
        this.landscapeId = landscapeId;
    }

    @Override
    public void doStart() {
        // Computed up front on the calling thread as the text after the last slash, so an id with
        // no slash is used whole.
        String shortId = LandscapeServer.parseShortId(landscapeId);
        ThreadPool.DEFAULT.execute(() -> {
            String text = null;
            RsError loadError = null;
            try {
                byte[] localManifest = YoModel.INSTANCE.getLandscapeManager().getDiskRepo().readFile(landscapeId, "landscape.ywlj");
                // Null means the landscape has no folder; a folder that lacks the file raises an
                // IOException instead, which is reported as a load error.
                if (localManifest != null) {
                    text = new String(localManifest, StandardCharsets.UTF_8);
                } else {
                    File zip = new File(LandscapeServer.resolveCachePath(shortId));
                    // Downloads only when the cache lacks the zip; otherwise the cached copy is
                    // used without contacting the server.
                    if (!zip.exists()) {
                        byte[] bytes = RemoteLandscapeServer.loadZip(shortId);
                        if (bytes == null) {
                            throw new RsError("notFound", "Landscape not found", landscapeId);
                        }
                        // Creates the cache folder first so that writing the first zip does not
                        // fail.
                        zip.getParentFile().mkdirs();
                        Files.write(zip.toPath(), bytes);
                    }
                    // Marks usage on every load, including cache hits, under the key
                    // "landscape/<short id>.zip", relative to appdata.
                    new AppdataRepository().markFileUsage("landscape/" + zip.getName(), AppdataRepository.LANDSCAPE_EXPIRATION_AGE_MS);
                    text = new String(LandscapeServer.readCachedFile(shortId, "landscape.ywlj"), StandardCharsets.UTF_8);
                }
            } catch (IOException e) {
                // Keeps the exception text as the detail, so every failure reaches the main thread
                // as an RsError.
                loadError = new RsError("loadError", "Landscape load failed", e.toString());
            } catch (RsError e) {
                loadError = e;
            }
            // Copied to effectively final locals because the lambda below cannot capture variables
            // that were reassigned.
            String manifestText = text;
            RsError finalError = loadError;
            ((ThreadController) ControllerRegistry.requireMainController()).post(() -> {
                if (finalError == null) {
                    // Requires the info to be in LandscapeInfoCollection already, since get()
                    // throws otherwise.
                    LandscapeInfoCollection.get(landscapeId).setManifest(LandscapeManifest.parse(manifestText));
                }
                // Set before done(), so code reacting to completion sees the error.
                error = finalError;
                done();
            });
        });
    }
}
