/*
 * A skeleton load task that passes the path, files and load mode to its base and keeps the
 * skeleton handed to onSkeletonRead; the landscape is only stored.
 */
package unnamed;

import rs.lib.mp.spine.RsSpineManager;
import rs.lib.mp.spine.SkeletonLoadTask;
import rs.lib.mp.spine.SpineSkeleton;

/**
 * Reads a skeleton from a zip in a landscape's folder.
 */
public final class FileSpineLoadTask extends SkeletonLoadTask {
    public final Landscape landscape;
    public SpineSkeleton skeleton;

    public FileSpineLoadTask(Landscape landscape, RsSpineManager spineManager, String[] skeletonFiles, int loadMode, String path) {
        super(spineManager, path, skeletonFiles, loadMode);
        this.landscape = landscape;
    }

    @Override
    protected void onSkeletonRead(SpineSkeleton skeleton) {
        this.skeleton = skeleton;
    }
}
