package unnamed;

import java.util.ArrayList;

/**
 * A value that a view model shows to its view; each observer is told every new value.
 */
public final class ObservableValue {
    public Object value;
    private final ArrayList<ip1> observers = new ArrayList<>();

    public ObservableValue(Object value) {
        this.value = value;
    }

    public final void setValue(Object value) {
        this.value = value;
        for (ip1 observer : new ArrayList<>(observers)) {
            observer.invoke(value);
        }
    }

    public final void observe(ip1 observer) {
        observers.add(observer);
    }

    public final void removeObserver(ip1 observer) {
        observers.remove(observer);
    }
}
