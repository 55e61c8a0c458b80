/*
 * Creates a TextLabel and adds it to a container.
 */
package unnamed;

/**
 * Shows a line of text on a view.
 */
public final class TextRenderer {
    public static final float TEXT_SIZE = 24.0f;

    private TextRenderer() {
    }

    /**
     * Puts a label with the text into the container at x; defaults is the mask of the call's
     * defaulted arguments.
     */
    public static TextLabel showText(DisplayContainer root, String text, float x, int defaults) {
        // Every label uses the shared arena from ArenaProvider and a style of size 24, so its
        // height is 28.8. Only x is set, and y stays at the label's default.
        TextLabel label = new TextLabel(ArenaProvider.getInstance().getArena(), new FontStyle(TEXT_SIZE));
        label.setText(text);
        label.setX(x);
        root.addChild(label);
        return label;
    }
}
