/*
 * Runs once: in attach it puts the layer into the owner's parent container, starts the spine load,
 * shows the layer and finishes straight away.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Puts the layer in its owner's container, where the scene placed it, loads its skeleton and shows
 * it; then it ends. The scene removes the layer again.
 */
public final class LayerScript extends RenderPart {
    public final LandscapeLayer layer;

    public LayerScript(LandscapeLayer layer) {
        this.layer = layer;
    }

    @Override
    public void attach() {
        BaseContainer container = getOwner().parent;
        // With no parent container the layer is not added, yet it is still loaded and shown; the
        // hasChild check keeps it from being added twice.
        if (container != null && !container.hasChild(layer)) {
            container.addChild(layer);
        }
        ArenaActor.loadSpine(layer);
        layer.setVisible(true);
        // Finishing inside attach means the script never stays running or updates.
        finish();
    }
}
