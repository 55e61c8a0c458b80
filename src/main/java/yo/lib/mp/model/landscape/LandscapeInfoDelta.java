/*
 * Holds one flag per tracked part; the flag stays set until the owning info drops the delta at
 * apply().
 */
package yo.lib.mp.model.landscape;

/**
 * What changed in a landscape info since its last apply.
 */
public final class LandscapeInfoDelta {
    public boolean manifest;

    public final void setManifest(boolean manifest) {
        this.manifest = manifest;
    }
}
