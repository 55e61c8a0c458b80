/*
 * Android-view pages reach the GL thread controller through their host, so they can still post
 * work to the stage.
 */
package yo.lib.mp.window.edit;

import unnamed.GlThreadController;

/**
 * A wizard page made of Android views.
 */
public abstract class NativePage extends WizardPage {
    public final GlThreadController getGlThreadController() {
        return getHost().getWin().getGlWindow().threadController;
    }
}
