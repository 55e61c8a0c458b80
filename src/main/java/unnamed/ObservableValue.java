/*
 * Stores a value and calls every registered function with each value given to setValue, even one
 * equal to the current value.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * A value that a view model shows to its view; each observer is told every new value.
 */
public final class ObservableValue {
    public Object value;
    private final ArrayList<Function1<Object, Object>> observers = new ArrayList<>();

    public ObservableValue(Object value) {
        this.value = value;
    }

    public final void setValue(Object value) {
        this.value = value;
        // The loop runs over a copy, so an observer may add or remove observers during the call
        // without a ConcurrentModificationException. Such changes apply from the next setValue.
        for (Function1<Object, Object> observer : new ArrayList<>(observers)) {
            observer.invoke(value);
        }
    }

    public final void observe(Function1<Object, Object> observer) {
        // Adding the same function twice makes it run twice per value.
        observers.add(observer);
    }

    public final void removeObserver(Function1<Object, Object> observer) {
        observers.remove(observer);
    }
}
