/*
 * Carries a success flag and landscape info that are fixed at construction. forced, canEdit and
 * extra stay mutable for the code that handles the result.
 */
package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * The outcome of opening a landscape in the sky eraser.
 */
public final class OpenResult {
    public final boolean success;
    public final LandscapeInfo info;
    public boolean forced;
    public boolean canEdit;
    public Object extra;

    public OpenResult(boolean success, LandscapeInfo info) {
        this.success = success;
        this.info = info;
    }
}
