/*
 * Carries the landscapes directory that LandscapeDiskRepository and AcquireNewLandscapeIdTask
 * resolve folders against.
 */
package yo.lib.mp.model.storage;

import java.io.File;

/**
 * Where the app keeps its landscape folders.
 */
public final class LandscapeStorageAccess {
    public final File landscapesDir;

    public LandscapeStorageAccess(File landscapesDir) {
        this.landscapesDir = landscapesDir;
    }
}
