package yo.lib.mp.model.landscape;

/**
 * What the app knows of a landscape: its id and its manifest.
 */
public final class LandscapeInfo {
    public static final Companion Companion = new Companion();
    private final String id;
    private LandscapeManifest manifest;

    public LandscapeInfo(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    public final LandscapeManifest getManifest() {
        return manifest;
    }

    public final void setManifest(LandscapeManifest manifest) {
        this.manifest = manifest;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Whether the id names a landscape built into the app, such as "native.village".
         */
        public final boolean isNative(String id) {
            return id.startsWith(NativeLandscapeIds.PREFIX);
        }
    }
}
