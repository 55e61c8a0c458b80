/*
 * Holds the day and night photo layers of one photo landscape, and which of them is active.
 * getRequestedViewInfo searches the landscape's view infos for the requested id. dispose detaches
 * the landscape's root and frees the mask images of both layers; release then drops the layer
 * references and marks the view released. dispose reads the layer fields, so it has to run before
 * release clears them, or the mask images are not freed.
 */
package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeViewInfo;

/**
 * Shows a photo landscape through its day layer, or its night layer when the night view is
 * requested and the landscape has one.
 */
public final class PhotoLandscapeView extends Target {
    public final PhotoLandscape landscape;
    public PhotoLayer dayLayer;
    public PhotoLayer nightLayer;
    public PhotoLayer activeLayer;
    /**
     * Compared by equals with each view's id; null means no view is requested.
     */
    public String requestedViewId;
    public boolean isContentLoaded;
    public boolean isReleased;

    public PhotoLandscapeView(PhotoLandscape landscape) {
        super(landscape);
        this.landscape = landscape;
    }

    public final Landscape getLandscape() {
        return landscape;
    }

    public final RsStage getStage() {
        return landscape.stage;
    }

    /**
     * The requested view among the landscape's views, or null when none is requested or the
     * landscape lacks it.
     */
    public final LandscapeViewInfo getRequestedViewInfo() {
        LandscapeInfo info = landscape.landscapeInfo;
        // Null info leaves no views to search, so the answer is null as well.
        if (requestedViewId == null || info == null) {
            return null;
        }
        // Linear search in list order; if two views share an id, the first one wins.
        for (LandscapeViewInfo view : info.getViews()) {
            if (view.getId().equals(requestedViewId)) {
                return view;
            }
        }
        return null;
    }

    public final void setActiveLayer(PhotoLayer layer) {
        activeLayer = layer;
    }

    /**
     * Takes the landscape off its stage and frees the pixels of the layers' sky masks.
     */
    @Override
    public final void dispose() {
        // Detach runs only while the root still has a parent, so a second dispose skips it.
        if (landscape.root.parent != null) {
            landscape.detach();
        }
        // A layer, its mask texture and the texture's image may each be null, so every link is
        // checked before dispose.
        for (PhotoLayer layer : new PhotoLayer[] {dayLayer, nightLayer}) {
            if (layer != null && layer.maskTexture != null && layer.maskTexture.image != null) {
                layer.maskTexture.image.dispose();
            }
        }
    }

    @Override
    public final void release() {
        // Drops the layers without freeing anything; dispose does the freeing.
        dayLayer = null;
        nightLayer = null;
        activeLayer = null;
        isContentLoaded = false;
        isReleased = true;
    }
}
