package rs.lib.mp.spine;

import java.io.IOException;

import rs.core.RsError;
import unnamed.LoadTask;

/**
 * Stand-in for the native spine runtime's load of a skeleton from a zip: reads it with the
 * manager and hands it to the task that asked; a failed read is the task's error.
 */
public abstract class SkeletonLoadTask extends LoadTask {
    public final RsSpineManager spineManager;
    public final String path;
    public final String[] skeletonFiles;
    public final int loadMode;

    protected SkeletonLoadTask(RsSpineManager spineManager, String path, String[] skeletonFiles, int loadMode) {
        this.spineManager = spineManager;
        this.path = path;
        this.skeletonFiles = skeletonFiles;
        this.loadMode = loadMode;
    }

    protected abstract void onSkeletonRead(SpineSkeleton skeleton);

    @Override
    public void load() {
        try {
            onSkeletonRead(spineManager.readSkeleton(path, skeletonFiles));
        } catch (IOException e) {
            error = new RsError("loadError", e.getMessage(), path);
        }
    }
}
