package unnamed;

import java.io.IOException;

import rs.core.RsError;
import rs.lib.mp.spine.RsSpineManager;
import rs.lib.mp.spine.SpineSkeleton;

/**
 * Reads a skeleton from a zip in a landscape's folder.
 */
public final class FileSpineLoadTask extends LoadTask {
    public final Landscape landscape;
    public final RsSpineManager spineManager;
    public final String skeletonName;
    public final int loadMode;
    public final String path;
    public SpineSkeleton skeleton;

    public FileSpineLoadTask(Landscape landscape, RsSpineManager spineManager, String skeletonName, int loadMode, String path) {
        this.landscape = landscape;
        this.spineManager = spineManager;
        this.skeletonName = skeletonName;
        this.loadMode = loadMode;
        this.path = path;
    }

    @Override
    public void load() {
        try {
            skeleton = spineManager.readSkeleton(path, skeletonName);
        } catch (IOException e) {
            error = new RsError("loadError", e.getMessage(), path);
        }
    }
}
