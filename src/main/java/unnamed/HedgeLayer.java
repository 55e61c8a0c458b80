/*
 * LandscapePart built from a name and a mask.
 */
package unnamed;

/**
 * The hedges along the road.
 */
public final class HedgeLayer extends LandscapePart {

    public HedgeLayer(String name, int mask, int count) {
        super(name, mask);
    }
}
