/*
 * Lazily creates a single instance whose constructor initialises the native physics library. get
 * is synchronized, so concurrent first calls still run init only once.
 */
package unnamed;

import rs.lib.android.RsAndroidNativePhysics;

/**
 * The native physics world, set up once before the first body.
 */
public final class NativePhysicsSetup {
    private static NativePhysicsSetup instance;

    private NativePhysicsSetup() {
        RsAndroidNativePhysics.init();
    }

    public static synchronized NativePhysicsSetup get() {
        if (instance == null) {
            instance = new NativePhysicsSetup();
        }
        return instance;
    }
}
