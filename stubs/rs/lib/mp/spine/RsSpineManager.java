package rs.lib.mp.spine;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.AppContext;

/**
 * Stand-in for the native spine runtime's manager of a renderer: reads skeletons from the zip
 * files of a landscape, from the app's assets ("assets://...") or from a folder.
 */
public final class RsSpineManager {
    public final Object renderer;

    public RsSpineManager(Object renderer) {
        this.renderer = renderer;
    }

    public static InputStream open(String path) throws IOException {
        String assets = "assets://";
        if (path.startsWith(assets)) {
            return AppContext.get().getAssets().open(path.substring(assets.length()));
        }
        return new FileInputStream(path);
    }

    /**
     * The skeleton named skeletonName (with or without ".skel") in the zip, else its first
     * skeleton.
     */
    public SpineSkeleton readSkeleton(String zipPath, String skeletonName) throws IOException {
        SpineSkeleton first = null;
        try (ZipInputStream zip = new ZipInputStream(open(zipPath))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                if (!name.endsWith(".skel")) {
                    continue;
                }
                if (name.equals(skeletonName) || name.equals(skeletonName + ".skel")) {
                    return SpineSkeleton.read(zip);
                }
                if (first == null) {
                    first = SpineSkeleton.read(zip);
                }
            }
        }
        if (first == null) {
            throw new IOException("no skeleton in " + zipPath);
        }
        return first;
    }
}
