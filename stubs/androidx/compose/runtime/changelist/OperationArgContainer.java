package androidx.compose.runtime.changelist;

/**
 * Stand-in for Compose's OperationArgContainer: getObject is the object argument at an index.
 */
public final class OperationArgContainer {
    public final Object[] objects;

    public OperationArgContainer(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
