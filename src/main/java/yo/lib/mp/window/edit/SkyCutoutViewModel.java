package yo.lib.mp.window.edit;

import kotlin.Unit;

import unnamed.AsyncDispatchTask;
import yo.lib.mp.model.server.ml.SkyMaskInferenceServerTask;

/**
 * The sky cutout page's state: the mask the sky-mask server made.
 */
public final class SkyCutoutViewModel {
    public byte[] maskBytes;

    public static Object onInferenceTaskFinish(SkyCutoutViewModel viewModel, SkyMaskInferenceServerTask task, AsyncDispatchTask event) {
        viewModel.maskBytes = task.result.getMaskBytes();
        return Unit.INSTANCE;
    }
}
