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
    public final String[] skeletonFiles;
    public final int loadMode;
    public final String path;
    public SpineSkeleton skeleton;

    public FileSpineLoadTask(Landscape landscape, RsSpineManager spineManager, String[] skeletonFiles, int loadMode, String path) {
        this.landscape = landscape;
        this.spineManager = spineManager;
        this.skeletonFiles = skeletonFiles;
        this.loadMode = loadMode;
        this.path = path;
    }

    @Override
    public void load() {
        try {
            skeleton = spineManager.readSkeleton(path, skeletonFiles);
        } catch (IOException e) {
            error = new RsError("loadError", e.getMessage(), path);
        }
    }
}
