/*
 * Wraps one LandscapeInfo, fixed at construction and exposed read-only through getMainInfo.
 */
package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * A landscape on the screen: its main info.
 */
public final class SelectedLandscape {
    private final LandscapeInfo mainInfo;

    public SelectedLandscape(LandscapeInfo mainInfo) {
        this.mainInfo = mainInfo;
    }

    public final LandscapeInfo getMainInfo() {
        return mainInfo;
    }
}
