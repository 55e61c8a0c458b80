package unnamed;

/**
 * The renderables of a landscape part, without the missing ones.
 */
public final class ActorList extends ActorCollection {
    public void addOrNot(Object renderable) {
        if (renderable != null) {
            items.add(renderable);
        }
    }
}
