/*
 * A mutable holder whose text starts as the empty string; setText replaces it.
 */
package yo.lib.mp.window.edit;

/**
 * The text that a label shows.
 */
public final class TextHolder {
    public String text = "";

    public final void setText(String text) {
        this.text = text;
    }
}
