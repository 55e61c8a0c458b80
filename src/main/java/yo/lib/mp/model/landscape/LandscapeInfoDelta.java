package yo.lib.mp.model.landscape;

/**
 * What changed in a landscape's info; all when the whole info was replaced.
 */
public final class LandscapeInfoDelta {
    public final boolean all;

    public LandscapeInfoDelta(boolean all) {
        this.all = all;
    }
}
