/*
 * Reads a grayscale texture's bytes, first from the landscape's disk folder and otherwise from the
 * landscape server's cache, and decodes them into the task. Each run hands its outcome to the GL
 * thread exactly once: null after success or a missing file, otherwise an error text. IOException
 * and RsError become that text; other exceptions leave the method and skip the hand-over.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.NoSuchFileException;

import rs.core.RsError;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.LandscapeServer;

/**
 * The coroutine of a grayscale texture load (kind 0): reads the file from the landscape's folder,
 * or else from its cached zip, and decodes it, then hands the outcome to the GL thread;
 * errorStatus is null when it went well or the folder has no such file.
 */
public final class LoadCoroutineBlock implements Runnable {
    public final GrayscaleTextureLoadTask task;
    public final int kind;

    public LoadCoroutineBlock(GrayscaleTextureLoadTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        String errorStatus = null;
        try {
            // Computed before any read, so an RsError from it is reported like a decode failure.
            String shortId = LandscapeServer.parseShortId(task.landscapeInfo.getId());
            byte[] local;
            try {
                // A null result means nothing was in the folder, and the cached file is read in
                // its place.
                local = YoModel.INSTANCE.getLandscapeManager().getDiskRepo().readFile(task.landscapeInfo.getId(), task.fileName);
            } catch (NoSuchFileException e) {
                // The landscape's folder lacks the file, as one of a photo with no sky lacks
                // mask.png: the load ends with no texture.
                task.runOnGlThread(null);
                // Returning here keeps runOnGlThread from being called a second time below.
                return;
            }
            // The cache is read only when the folder gave no bytes, and the bytes are kept on the
            // task together with the decoded texture.
            task.buffer = new DataHolder(local != null ? local : LandscapeServer.readCachedFile(shortId, task.fileName));
            task.texture = task.decodeTexture(task.buffer.bytes);
        } catch (IOException e) {
            // NoSuchFileException is an IOException too; the inner catch sees it first, so only
            // other I/O failures end up here.
            errorStatus = e.toString();
        } catch (RsError e) {
            errorStatus = e.getMessage();
        }
        // Reached with null after a successful decode, or with the error text of the first
        // failure.
        task.runOnGlThread(errorStatus);
    }
}
