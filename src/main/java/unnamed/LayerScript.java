package unnamed;

/**
 * Shows the layer over the village, beside its owner, and ends; the scene removes it again.
 */
public final class LayerScript extends RenderPart {
    public final LandscapeLayer layer;

    public LayerScript(LandscapeLayer layer) {
        this.layer = layer;
    }

    @Override
    public void attach() {
        BaseContainer container = getOwner().parent;
        if (container != null && !container.hasChild(layer)) {
            container.addChild(layer);
        }
        layer.setWorldX(getOwner().getWorldX());
        layer.setVisible(true);
        finish();
    }
}
