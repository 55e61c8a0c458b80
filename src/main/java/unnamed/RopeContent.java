/*
 * A container with an ordered list of 2D vectors, empty until filled.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A rope given by its points, the content of a physical object with a body per point.
 */
public class RopeContent extends BaseContainer {
    public final ArrayList<Vector2> points = new ArrayList<>();
}
