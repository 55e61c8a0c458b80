package rs.lib.mp.spine;

import java.io.IOException;

import rs.core.RsError;
import unnamed.AsyncDispatchTask;
import unnamed.LoadTask;
import unnamed.SpineLoadContext;

/**
 * Stand-in for the native spine runtime's load of a skeleton from a zip in the app's assets into
 * a spine object. The read runs on a later turn of the calling thread's controller, so a request
 * made meanwhile finds the task running.
 */
public final class SpineObjectLoadTask extends LoadTask {
    public final RsSpineManager spineManager;
    public final String path;
    public final String[] skeletonFiles;
    public final int loadMode;
    private final SpineObject spineObject;
    public String texturePath;

    public SpineObjectLoadTask(RsSpineManager spineManager, String path, String[] skeletonFiles, int loadMode, SpineObject spineObject) {
        this.spineManager = spineManager;
        this.path = path;
        this.skeletonFiles = skeletonFiles;
        this.loadMode = loadMode;
        this.spineObject = spineObject;
    }

    public void setTexturePath(String texturePath) {
        this.texturePath = texturePath;
    }

    public SpineObject getSpineObject() {
        return spineObject;
    }

    @Override
    public void load() {
        try {
            spineObject.setLoaded(spineManager.readSkeleton(path, skeletonFiles));
        } catch (IOException e) {
            error = new RsError("loadError", e.getMessage(), path);
        }
    }

    /**
     * Tells context that the load finished.
     */
    public static Object onLoadFinish(SpineObjectLoadTask task, SpineLoadContext context, AsyncDispatchTask event) {
        context.loaded = task.getError() == null;
        return kotlin.Unit.INSTANCE;
    }
}
