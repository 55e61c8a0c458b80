/*
 * Loads one grayscale texture file of a landscape and hands the decoded image to its
 * LandscapeTexture target. Starting and retrying both add and start a manual inner task and launch
 * the loading coroutine. decodeTexture turns bytes into a texture shrunk by downscale and frees
 * the held byte buffer. doFinish passes a texture left in the texture field, with downscale, to
 * the target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import rs.core.RsError;

import yo.lib.mp.model.landscape.LandscapeInfo;

public final class GrayscaleTextureLoadTask extends CoroutineTask {
    public final LandscapeTexture target;
    public final LandscapeInfo landscapeInfo;
    public final String fileName;
    public final ManualTask innerTask;

    public TextureImage texture;
    public DataHolder buffer;
    public TextureImage tempTexture;
    public int downscale;

    public GrayscaleTextureLoadTask(LandscapeTexture target, LandscapeInfo landscapeInfo, String fileName) {

        this.target = target;
        this.landscapeInfo = landscapeInfo;
        this.fileName = fileName;
        this.innerTask = new ManualTask();

        this.resource = target;

        this.setName("LandscapeGrayscaleTextureLoadTask, url=" + landscapeInfo.getId() + "/" + fileName);

        this.innerTask.setName("manual for " + this.getName());
        target.loaderName = this.getName();
        this.setUserCanRetryAfterError(true);
    }

    @Override
    public final void doInit() {
        // A disposed GL thread controller makes loading pointless, so the task reports it and
        // cancels instead of starting anything.
        if (((GlThreadController) this.getThreadController()).isDisposed()) {
            ErrorReporter.report(new IllegalStateException("Running GrayscaleTextureLoadTask doesn't make sense if glThreadController disposed"));
            this.cancel();
        } else {

            BaseTask task = this.innerTask;
            this.add(task);
            task.start();
            this.startNewCoroutineTask(new LoadCoroutineBlock(this, 0));
        }
    }


    @Override
    public final void doRetry(boolean isImmediate) {

        // Retry repeats the start path of doInit but skips the disposed-controller check.
        BaseTask task = this.innerTask;
        this.add(task);
        task.start();
        this.startNewCoroutineTask(new LoadCoroutineBlock(this, 0));
    }



    @Override
    public final void doFinish(AsyncDispatchTask task) {
        super.doFinish(task);
        // The texture is handed over only when one was produced and the task was neither cancelled
        // nor failed; the field is then cleared so the task no longer holds it.
        if (this.texture != null && !this.isCancelled() && this.getError() == null) {
            TextureImage loaded = this.texture;
            if (loaded != null) {
                this.target.setImage(loaded);
                this.getLoadedResource().downscale = this.downscale;
                this.texture = null;
                return;
            }
            Preconditions.fail("Required value was null.");
        }
    }



    public final void releaseTempTexture() {

        // Disposes and forgets the temporary texture; with none held, it only leaves the field
        // null.
        TextureImage texture = this.tempTexture;
        if (texture != null) {
            texture.dispose();
        }
        this.tempTexture = null;
    }

    public final void runOnGlThread(String errorStatus) {

        this.getThreadController().post(new TaskRunnable(28, this, errorStatus));
    }

    public final TextureImage decodeTexture(byte[] data) throws RsError {

        TextureImage texture = null;
        try {
            texture = new TextureImage();
            texture.decode(1, data);
            int width = texture.width;
            int scale = this.downscale;
            // Both sides use integer division by downscale, which must be positive: a 2048 by 1024
            // image with downscale 2 becomes 1024 by 512, and an odd width such as 1001 becomes
            // 500.
            texture.resize(width / scale, texture.height / scale, 0);
        } catch (RsError error) {
            // Only an out-of-memory error after the texture exists is absorbed: the texture is
            // disposed, reported with the landscape id, and null is returned. Other errors
            // dispose the texture and propagate.
            if (texture == null || !Intrinsics.areEqual(error.id, "outOfMemory")) {
                if (texture != null) {
                    texture.dispose();
                }
                throw error;
            }
            texture.dispose();
            ErrorReporter.putString("landscapeId", this.landscapeInfo.getId());
            ErrorReporter.report(error);
            return null;
        } finally {
            // The finally block frees the buffer's bytes on success, on the absorbed out-of-memory
            // case and on a rethrow, then nulls the reference to them.
            DataHolder buffer = this.buffer;
            if (buffer != null) {
                BufferUtils.free(buffer.bytes);
                buffer.bytes = null;
            }

        }
        return texture;
    }
}
