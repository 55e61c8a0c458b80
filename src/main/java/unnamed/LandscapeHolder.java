/*
 * One mutable slot for the LandscapeInfo of the landscape being loaded, handed by reference to
 * LandscapeLoader.
 */
package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * Holds the info of the landscape being loaded.
 */
public final class LandscapeHolder {
    public LandscapeInfo info;
}
