package unnamed;

/**
 * The GL stage that shows a landscape. Its mode 4 asks for high-quality photos.
 */
public final class RsStage {
    public final GlThreadController threadController;
    public int mode;

    public RsStage(GlThreadController threadController) {
        this.threadController = threadController;
    }
}
