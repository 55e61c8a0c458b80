package unnamed;

import java.io.IOException;

import rs.core.RsError;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.LandscapeServer;

/**
 * The coroutine of a grayscale texture load (kind 0): reads the file from the landscape's folder,
 * or else from its cached zip, and decodes it, then hands the outcome to the GL thread;
 * errorStatus is null when it went well.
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
            String shortId = LandscapeServer.parseShortId(task.landscapeInfo.getId());
            byte[] local = YoModel.INSTANCE.getLandscapeManager().getDiskRepo().readFile(task.landscapeInfo.getId(), task.fileName);
            task.buffer = new DataHolder(local != null ? local : LandscapeServer.readCachedFile(shortId, task.fileName));
            task.texture = task.decodeTexture(task.buffer.bytes);
        } catch (IOException e) {
            errorStatus = e.toString();
        } catch (RsError e) {
            errorStatus = e.getMessage();
        }
        task.runOnGlThread(errorStatus);
    }
}
