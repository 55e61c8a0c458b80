/*
 * A holder of one list that is never replaced; subclasses decide what goes in.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The renderables that a landscape part hands to the renderer.
 */
public class ActorCollection {
    public final ArrayList<Object> items = new ArrayList<>();
}
