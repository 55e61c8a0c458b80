/*
 * A part whose content is a container of its own, created on the first attach and kept afterwards.
 * Its final attachContent only puts the container in the parent's container or in landscape.root,
 * so createActors, addToStage, createTask and collectRenderables never run for these parts.
 */
package unnamed;

/**
 * A landscape part with its own display container, made by createContainer when the part is
 * attached and put in its parent's container.
 */
public class LandscapePartWithContainer extends LandscapePart {
    public LandscapePartWithContainer(String name, int mask) {
        super(name, mask);
    }

    public DisplayNode createContainer() {
        return new DisplayContainer();
    }

    @Override
    protected final void attachContent() {
        // Created once and reused on every later attach; an override of createContainer must
        // return a DisplayContainer, or this cast throws a ClassCastException.
        if (ownContainer == null) {
            ownContainer = (DisplayContainer) createContainer();
        }
        (parent != null ? parent.getContainer() : landscape.root).addChild(ownContainer);
    }

    @Override
    protected final void detachContent() {
        // The container only leaves its parent and is kept for the next attach.
        ownContainer.removeFromParent();
    }

    @Override
    protected final void disposeContent() {
    }
}
