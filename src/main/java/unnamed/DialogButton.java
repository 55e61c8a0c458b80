/*
 * A pair of a label and the value it answers with, both fixed once built.
 */
package unnamed;

/**
 * A dialog button: its text and the value it answers with.
 */
public final class DialogButton {
    public final String text;
    public final Object value;

    public DialogButton(String text, Object value) {
        this.text = text;
        this.value = value;
    }
}
