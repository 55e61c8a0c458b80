package unnamed;

/**
 * A value that a view model shows to its view.
 */
public final class ObservableValue {
    public Object value;

    public ObservableValue(Object value) {
        this.value = value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
