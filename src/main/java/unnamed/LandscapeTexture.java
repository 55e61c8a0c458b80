/*
 * Keeps a texture's GL thread controller, loader name, downscale and image; image is null until
 * the loader calls setImage.
 */
package unnamed;

/**
 * A texture of a landscape on the GL thread; its loader hands it the decoded image.
 */
public final class LandscapeTexture {
    public final GlThreadController threadController;
    public String loaderName;
    public int downscale;
    public TextureImage image;

    public LandscapeTexture(GlThreadController threadController) {
        this.threadController = threadController;
    }

    public final void setImage(TextureImage image) {
        this.image = image;
    }
}
