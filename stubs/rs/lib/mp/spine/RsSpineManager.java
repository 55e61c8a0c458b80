package rs.lib.mp.spine;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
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
     * The first of the skeleton files that the zip holds; without names, its first skeleton.
     */
    public SpineSkeleton readSkeleton(String zipPath, String[] skeletonFiles) throws IOException {
        List<String> wanted = skeletonFiles != null ? Arrays.asList(skeletonFiles) : Collections.emptyList();
        SpineSkeleton best = null;
        int bestRank = Integer.MAX_VALUE;
        try (ZipInputStream zip = new ZipInputStream(open(zipPath))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                if (!name.endsWith(".skel")) {
                    continue;
                }
                if (wanted.isEmpty()) {
                    return SpineSkeleton.read(zip);
                }
                int rank = wanted.indexOf(name);
                if (rank >= 0 && rank < bestRank) {
                    best = SpineSkeleton.read(zip);
                    bestRank = rank;
                }
            }
        }
        if (best == null) {
            throw new IOException("no skeleton " + wanted + " in " + zipPath);
        }
        return best;
    }

    /**
     * Lets go of the renderer's spine resources; this stand-in keeps none.
     */
    public void dispose() {
    }
}
