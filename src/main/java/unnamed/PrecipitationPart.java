/*
 * A landscape part named precipitation whose container is made once with the part, so
 * createContainer returns the same node on every call.
 */
package unnamed;

/**
 * The landscape's rain or snow layer: actors that stand inside the precipitation are put in its
 * container, which is drawn unprojected over the scene.
 */
public final class PrecipitationPart extends LandscapePartWithContainer {
    public final DisplayContainer container = new DisplayContainer();

    public PrecipitationPart() {
        super("precipitation", 0);
    }

    @Override
    public DisplayNode createContainer() {
        return container;
    }
}
