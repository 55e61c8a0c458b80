/*
 * setValue stores the text first and then runs a new CaseAction (case 27) with it, so that action
 * sees the new value.
 */
package unnamed;

/**
 * A text value whose listener hears of each change.
 */
public final class StringChangeCallback {
    public final EventDispatcher listener = new EventDispatcher();
    public String value;

    public final void setValue(String value) {
        this.value = value;
        new CaseAction(this, 27).invoke(value);
    }
}
