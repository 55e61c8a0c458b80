/*
 * Defines the prefix that LandscapeInfo's isNative tests and the built-in landscape ids formed
 * from that prefix.
 */
package yo.lib.mp.model.landscape;

/**
 * The ids of the landscapes built into the app; each has its manifest and thumbnail in the assets,
 * under landscape/.
 */
public final class NativeLandscapeIds {
    public static final String PREFIX = "native.";
    public static final String[] IDS = {PREFIX + "village", PREFIX + "ocean"};

    private NativeLandscapeIds() {
    }
}
