/*
 * LandscapePart with mask 0 that records one fixed distance for its group.
 */
package unnamed;

/**
 * A group of ground objects at one distance.
 */
public final class GroundObjectGroupPart extends LandscapePart {
    public final float distance;

    public GroundObjectGroupPart(String name, float distance) {
        super(name, 0);
        this.distance = distance;
    }
}
