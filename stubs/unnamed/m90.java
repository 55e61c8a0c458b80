package unnamed;

/**
 * Stand-in under this name for an operation's arguments: d is the object argument at an index.
 */
public final class m90 {
    public final Object[] objects;

    public m90(Object... objects) {
        this.objects = objects;
    }

    public Object d(int index) {
        return objects[index];
    }
}
