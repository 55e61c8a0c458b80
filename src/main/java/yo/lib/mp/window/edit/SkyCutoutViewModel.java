/*
 * Builds a SkyMaskInferenceServerTask for a photo and registers a callback, so the mask lands in
 * maskBytes when the task finishes. requestMask does not start the task; the caller starts it.
 */
package yo.lib.mp.window.edit;

import kotlin.Unit;

import unnamed.AsyncDispatchTask;
import unnamed.TaskCallback;
import yo.lib.mp.model.server.ml.SkyMaskInferenceServerTask;

/**
 * The sky cutout page's state: the mask the sky-mask server made.
 */
public final class SkyCutoutViewModel {
    /**
     * Null until a requested task finishes; each task that finishes overwrites it with its own
     * mask.
     */
    public byte[] maskBytes;

    /**
     * The sky-mask server's task for the photo; maskBytes holds its mask once it finishes.
     */
    public final SkyMaskInferenceServerTask requestMask(byte[] photoJpg) {
        SkyMaskInferenceServerTask task = new SkyMaskInferenceServerTask(photoJpg);
        task.onFinishSignal.add(new TaskCallback(20, this, task));
        return task;
    }

    public static Object onInferenceTaskFinish(SkyCutoutViewModel viewModel, SkyMaskInferenceServerTask task, AsyncDispatchTask event) {
        viewModel.maskBytes = task.result.getMaskBytes();
        return Unit.INSTANCE;
    }
}
