/*
 * Bundles the GL-side pieces one window needs: the stage, the thread controller taken from that
 * stage, a wait screen controller made for this window, and the landscape shown now.
 */
package yo.lib.mp.window;

import unnamed.GlThreadController;
import unnamed.PhotoLandscape;
import unnamed.RsStage;
import unnamed.WaitScreenController;

/**
 * The GL side of a window: its stage, the landscape it shows and its wait screen.
 */
public final class GlWindow {
    public final GlThreadController threadController;
    public final RsStage stage;
    private final WaitScreenController waitScreenController = new WaitScreenController();
    /**
     * Public and mutable: AuthorLandscapeWizard.openLandscape replaces it with each new landscape,
     * before that landscape has loaded.
     */
    public PhotoLandscape landscape;

    public GlWindow(RsStage stage) {
        this.stage = stage;
        threadController = stage.getThreadController();
    }

    public final WaitScreenController getWaitScreenController() {
        return waitScreenController;
    }
}
