package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * A landscape on a stage; it runs on the stage's GL thread.
 */
public class Landscape {
    public final RsStage stage;
    public LandscapeInfo landscapeInfo;

    public Landscape(RsStage stage) {
        this.stage = stage;
    }

    public final ThreadController getThreadController() {
        return stage.getThreadController();
    }
}
