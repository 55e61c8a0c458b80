/*
 * A container holding a mutable list of points; the list object itself is final and never
 * replaced.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A convex shape given by its points, the content of a physical object with a convex body.
 */
public class PolygonContent extends BaseContainer {
    public final ArrayList<Vector2> points = new ArrayList<>();
}
