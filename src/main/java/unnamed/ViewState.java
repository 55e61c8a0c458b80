/*
 * A plain holder of a scroll value and offset, together with the object they came from.
 */
package unnamed;

/**
 * A view's scroll state: its value and offset, from its source.
 */
public final class ViewState {
    public Object source;
    public float value;
    public float offset;

    public final Object getSource() {
        return source;
    }
}
