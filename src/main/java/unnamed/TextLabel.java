/*
 * A display node showing one string, with its size computed on demand rather than stored.
 */
package unnamed;

/**
 * A line of GL text; its size follows the text and the font style.
 */
public final class TextLabel extends DisplayNode {
    public final Arena arena;
    public final FontStyle style;
    /**
     * Starts empty, so a new label measures the width of "".
     */
    private String text = "";

    public TextLabel(Arena arena, FontStyle style) {
        this.arena = arena;
        this.style = style;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getWidth() {
        // Measured through the arena on every call, so the width follows setText immediately.
        return arena.measureWidth(text, style);
    }

    public float getHeight() {
        // Line height is 1.2 times the font size; for example, 24 gives 28.8.
        return style.size * 1.2f;
    }
}
