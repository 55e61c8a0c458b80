package unnamed;

/**
 * The village landscape: its view holds the village arena part. Its files are in the assets.
 */
public final class ArenaState extends Landscape {
    public final VillageArena village = new VillageArena();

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
        precipPart = new PrecipitationPart();
        view.addChild(precipPart);
        attach(view);
    }
}
