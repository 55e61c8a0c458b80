package rs.lib.mp.spine;

import unnamed.AsyncDispatchTask;
import unnamed.SpineLoadContext;
import unnamed.TaskCallback;

/**
 * Stand-in for the native spine runtime's load of a skeleton from a zip in the app's assets into
 * a spine object. The read runs on a later turn of the calling thread's controller, so a request
 * made meanwhile finds the task running.
 */
public final class SpineObjectLoadTask extends SkeletonLoadTask {
    private final SpineObject spineObject;
    public String texturePath;
    public final SpineLoadContext context = new SpineLoadContext();

    public SpineObjectLoadTask(RsSpineManager spineManager, String path, String[] skeletonFiles, int loadMode, SpineObject spineObject) {
        super(spineManager, path, skeletonFiles, loadMode);
        this.spineObject = spineObject;
        onFinishSignal.add(new TaskCallback(24, this, context));
    }

    public void setTexturePath(String texturePath) {
        this.texturePath = texturePath;
    }

    public SpineObject getSpineObject() {
        return spineObject;
    }

    @Override
    protected void onSkeletonRead(SpineSkeleton skeleton) {
        spineObject.setLoaded(skeleton);
    }

    /**
     * Tells context that the load finished.
     */
    public static Object onLoadFinish(SpineObjectLoadTask task, SpineLoadContext context, AsyncDispatchTask event) {
        context.loaded = task.getError() == null;
        return kotlin.Unit.INSTANCE;
    }
}
