/*
 * A RenderPart with no behavior of its own that holds the road spec and a lane number.
 */
package unnamed;

/**
 * The model of the road, as a script target.
 */
public final class RoadModelPart extends RenderPart {
    public final RoadSpec spec;
    public final int lane;

    public RoadModelPart(RoadSpec spec, int lane) {
        this.spec = spec;
        this.lane = lane;
    }
}
