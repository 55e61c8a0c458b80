/*
 * A callback that ignores the value it receives and asks its control to invalidate its layout,
 * whatever its kind.
 */
package unnamed;

/**
 * A ResizableControl's min/max size reactions (kinds 0 to 3): the control lays out again.
 */
public final class BoundsListener implements SingleArgCallback {
    public final ResizableControl control;
    public final int kind;

    public BoundsListener(ResizableControl control, int kind) {
        this.control = control;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        control.invalidateLayout();
        return kotlin.Unit.INSTANCE;
    }
}
