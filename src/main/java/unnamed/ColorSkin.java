/*
 * Display node that stands for a one-colour rectangle and only stores the width and height its
 * control sets.
 */
package unnamed;

/**
 * A plain skin: a rectangle of one colour that takes its control's size.
 */
public final class ColorSkin extends DisplayNode implements ControlContract {
    /**
     * The colour the rectangle is filled with; it is given once in the constructor and never
     * changes.
     */
    public final int color;
    private float width;
    private float height;

    public ColorSkin(int color) {
        this.color = color;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public void setWidth(float value) {
        width = value;
    }

    @Override
    public float getHeight() {
        return height;
    }

    @Override
    public void setHeight(float value) {
        height = value;
    }

    @Override
    public void setSize(float width, float height) {
        // Sets both fields directly, without going through setWidth or setHeight.
        this.width = width;
        this.height = height;
    }
}
