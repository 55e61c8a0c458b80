/*
 * Integer holder whose setter stores the value and then runs a CaseAction with it.
 */
package unnamed;

/**
 * A number whose listener hears of each change.
 */
public final class IntChangeCallback {
    public final EventDispatcher listener = new EventDispatcher();
    public int value;

    public final void setValue(int value) {
        // Stored first, so the action also finds the new value in the field.
        this.value = value;
        new CaseAction(this, 28).invoke(value);
    }
}
