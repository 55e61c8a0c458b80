/*
 * A landscape part always built with mask 0. distance and isFixed are public and start at 0 and
 * false.
 */
package unnamed;

/**
 * The garland on the house; a fixed one does not move with the camera.
 */
public final class Garland extends LandscapePart {
    public float distance;
    public boolean isFixed;

    public final void setDistance(float value) {
        distance = value;
    }

    public Garland(String name) {
        super(name, 0);
    }
}
