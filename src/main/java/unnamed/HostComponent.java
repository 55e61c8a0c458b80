/*
 * Immutable wrapper around a single holder object, read back through getHolder.
 */
package unnamed;

/**
 * A screen component: holds its engine holder.
 */
public final class HostComponent {
    private final Object holder;

    public HostComponent(Object holder) {
        this.holder = holder;
    }

    public final Object getHolder() {
        return holder;
    }
}
