/*
 * Wraps the two native calls that create and place a physics body, and returns the body's native
 * handle as a long.
 */
package unnamed;

import rs.lib.android.RsAndroidNativePhysics;

/**
 * Creates a native body at (x, y) with the default material; z and the collision flags go to
 * the body as given.
 */
public final class NativeBodyFactory {
    private NativeBodyFactory() {
    }

    public static long createBody(float x, float y, float z, int flags) {
        // z is passed as 0 here and applied afterwards by setDepth, together with flags.
        long body = RsAndroidNativePhysics.createBody(0L, x, y, 0.0f, 0.4f, 1.0f, 0.0f, 0.0f, 0.0f);
        RsAndroidNativePhysics.setDepth(body, z, flags);
        return body;
    }
}
