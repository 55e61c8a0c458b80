/*
 * Holds the process-wide LandscapeStorageAccess, which must be set through
 * setLandscapeStorageAccess before any get. Also reports whether the SDK level is 29 or higher.
 */
package yo.lib.mp.model.storage;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class YoStorage {
    public static final YoStorage INSTANCE = new YoStorage();
    public static LandscapeStorageAccess landscapeStorageAccess;

    private YoStorage() {
    }

    public static final LandscapeStorageAccess getLandscapeStorageAccess() {
        LandscapeStorageAccess access = landscapeStorageAccess;
        if (access != null) {
            return access;
        }
        // Reading before the value is set throws an uninitialized-property exception here, so the
        // following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("landscapeStorageAccess");
        throw null;
    }

    public static final boolean isSafAvailable() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static final void setLandscapeStorageAccess(LandscapeStorageAccess access) {
        landscapeStorageAccess = access;
    }
}
