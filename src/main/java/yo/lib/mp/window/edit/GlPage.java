/*
 * Splits a page's start and stop between the calling thread and the GL thread. The base
 * bookkeeping and doStart or doFinish run at once, while doGlStart, doLayout and doGlFinish are
 * posted to the GL thread controller. By default doGlStart shows the shared wizard screen and
 * places its controls.
 */
package yo.lib.mp.window.edit;

import unnamed.GlThreadController;
import unnamed.LandscapeNest;

/**
 * A wizard page drawn on the stage, over the landscape: its GL part starts and finishes on the GL
 * thread.
 */
public abstract class GlPage extends WizardPage {
    public final String title;

    public GlPage(String title) {
        this.title = title;
    }

    private GlThreadController getGlThreadController() {
        return getHost().getWin().getGlWindow().threadController;
    }

    @Override
    void start(AuthorLandscapeWizard host) {
        super.start(host);
        // Both steps run in one posted task, so doGlStart has shown and refreshed the screen
        // before the subclass lays out its own nodes.
        getGlThreadController().post(() -> {
            doGlStart();
            doLayout();
        });
    }

    @Override
    void stop() {
        // Posted, so doGlFinish runs on the GL thread after stop has returned and the page already
        // reports that it is not running.
        getGlThreadController().post(this::doGlFinish);
        super.stop();
    }

    public void doGlStart() {
        getScreen().setVisible(true);
        getScreen().refresh();
    }

    public void doGlFinish() {
    }

    public abstract void doLayout();

    public final WizardScreen getScreen() {
        return getHost().screen;
    }

    public final LandscapeNest getLandscapeNest() {
        return getHost().landscapeNest;
    }
}
