/*
 * A stage part for one view of a photo landscape. init creates the mask texture on the landscape's
 * thread controller, cast to GlThreadController. createPreloadTask builds a grayscale load task
 * that fills that texture from the mask file of the view. init must run first, or the task is
 * given a null texture.
 */
package unnamed;

import yo.lib.mp.model.landscape.LandscapeViewInfo;

/**
 * One view of a photo landscape on the stage, with its sky mask: mask.png for the default view,
 * "<view id>_mask.png" for another view.
 */
public final class PhotoLayer extends LandscapePartWithContainer {
    public final LandscapeViewInfo viewInfo;
    /**
     * Read only when createPreloadTask builds its task, so it has to be set before that call.
     */
    public boolean highQuality;
    public LandscapeTexture maskTexture;

    public PhotoLayer(Landscape landscape, LandscapeViewInfo viewInfo) {
        super(null, 0);
        // landscape is assigned after super because the superclass constructor here takes no
        // landscape.
        this.landscape = landscape;
        this.viewInfo = viewInfo;
    }

    /**
     * The layer's node on the stage, named as the layer: its photo with its sky mask.
     */
    @Override
    public DisplayNode createContainer() {
        DisplayContainer node = new DisplayContainer();
        node.setName(name);
        return node;
    }

    public final void init() {
        maskTexture = new LandscapeTexture((GlThreadController) landscape.getThreadController());
    }

    /**
     * Loads the mask, at full size when high quality is asked for, else at half size.
     */
    public final BaseTask createPreloadTask() {
        String viewId = viewInfo.getId();
        // Example: view id v2 gives v2_mask.png.
        String fileName = LandscapeViewInfo.ID_DEFAULT.equals(viewId) ? "mask.png" : viewId + "_mask.png";
        GrayscaleTextureLoadTask task = new GrayscaleTextureLoadTask(maskTexture, landscape.landscapeInfo, fileName);
        // The quality flag is read once here; changing it later needs a new task.
        task.downscale = highQuality ? 1 : 2;
        return task;
    }
}
