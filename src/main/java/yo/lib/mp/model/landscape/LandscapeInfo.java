package yo.lib.mp.model.landscape;

/**
 * What the app knows of a landscape: its id and its manifest.
 */
public final class LandscapeInfo {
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
}
