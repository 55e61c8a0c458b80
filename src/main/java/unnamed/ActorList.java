/*
 * addOrNot drops nulls, so the renderer receives only renderables that exist.
 */
package unnamed;

/**
 * The renderables of a landscape part (the loads of its actors' skeletons), without the missing
 * ones.
 */
public final class ActorList extends ActorCollection {
    public void addOrNot(Object renderable) {
        if (renderable != null) {
            items.add(renderable);
        }
    }
}
