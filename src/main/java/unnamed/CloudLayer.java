/*
 * The village's cloud layer, a LandscapePart with the id "clouds".
 */
package unnamed;

/**
 * The clouds over the village.
 */
public final class CloudLayer extends LandscapePart {

    public CloudLayer() {
        // The id "clouds" is passed to LandscapePart together with 0.
        super("clouds", 0);
    }
}
