package unnamed;

/**
 * The renderer that draws a landscape's stage; its thread controller runs the GL work.
 */
public final class Renderer {
    public final String name;
    public final RsStage stage;

    public Renderer(String name, RsStage stage) {
        this.name = name;
        this.stage = stage;
    }

    public ThreadController getThreadController() {
        return stage.getThreadController();
    }
}
