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
    public void attachPart(Landscape landscape) {
        this.landscape = landscape;
        if (ownContainer == null) {
            ownContainer = (DisplayContainer) createContainer();
        }
        (parent != null ? parent.getContainer() : landscape.root).addChild(ownContainer);
        super.attachPart(landscape);
    }

    @Override
    public void detachPart() {
        super.detachPart();
        ownContainer.removeFromParent();
    }
}
