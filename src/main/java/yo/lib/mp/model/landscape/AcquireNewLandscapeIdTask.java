/*
 * Scans for the lowest unused number and creates that folder. It then registers a LandscapeInfo
 * whose manifest gives the landscape a numbered name and the picture type. The caller reads
 * getId() after the task finishes.
 */
package yo.lib.mp.model.landscape;

import java.io.File;

import unnamed.BaseTask;

/**
 * Takes the first free folder name "photo-<n>" in the landscape storage as the id of a new photo
 * landscape, makes its folder and registers its info with a new manifest. The id stays null when
 * the folder cannot be made.
 */
public final class AcquireNewLandscapeIdTask extends BaseTask {
    private final File landscapesDir;
    private String id;

    public AcquireNewLandscapeIdTask(File landscapesDir) {
        this.landscapesDir = landscapesDir;
    }

    public final String getId() {
        return id;
    }

    @Override
    public void doStart() {
        int n = 1;
        // Probes upward from 1: with photo-1 and photo-2 present, n ends at 3; if photo-2 is
        // missing, that gap is reused first.
        while (new File(landscapesDir, "photo-" + n).exists()) {
            n++;
        }
        if (new File(landscapesDir, "photo-" + n).mkdirs()) {
            id = "photo-" + n;
            LandscapeInfo info = new LandscapeInfo(id);
            info.setManifest(LandscapeManifest.parse("{\"name\":\"Photo " + n + "\",\"type\":\"picture\"}"));
            LandscapeInfoCollection.put(info);
        }
        // Reached in both branches, so a failed mkdirs still ends the task normally.
        done();
    }
}
