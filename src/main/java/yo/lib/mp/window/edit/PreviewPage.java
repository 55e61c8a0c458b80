/*
 * Shows the landscape with the nest in "none" mode. On leaving, it restores "info" mode and resets
 * the nest.
 */
package yo.lib.mp.window.edit;

import unnamed.Localizer;

public final class PreviewPage extends GlPage {
    public PreviewPage() {
        super(Localizer.localize("Preview"));
    }

    @Override
    public void doLayout() {
    }

    @Override
    public void doGlStart() {
        super.doGlStart();
        getLandscapeNest().setMode("none");
    }

    @Override
    public void doGlFinish() {
        getLandscapeNest().setMode("info");
        getLandscapeNest().reset();
    }
}
