/*
 * A Landscape for the village whose files are read from the village asset directory. start builds
 * a view holding the village part, with a precipitation part added after it, and attaches the
 * view. It then runs task callback 1 with the screen and the current script.
 */
package unnamed;

/**
 * The village landscape: its view holds the village arena part. Its files are in the assets.
 */
public final class ArenaState extends Landscape {
    public final VillageArena village = new VillageArena();
    /**
     * The screen's model wraps the same village instance that start adds to the view.
     */
    public final LandscapeScreen screen = new LandscapeScreen(new LandscapeModel(village));

    public ArenaState(RsStage stage) {
        super(stage);
        dirPath = "assets://landscape/village";
    }

    /**
     * Shows the village on the stage.
     */
    public final void start() {
        LandscapeView view = new LandscapeView("view");
        view.addChild(village);
        // Added after the village, so the precipitation part comes later in the view's child
        // order.
        precipPart = new PrecipitationPart();
        view.addChild(precipPart);
        attach(view);
        // Over the village: the screen of its script, or an empty screen while it has none.
        new TaskCallback(1, screen, getScript()).invoke(null);
    }
}
