/*
 * Size contract for a display node: width and height can be read or set one at a time or together.
 */
package unnamed;

/**
 * A display node with a size of its own.
 */
public interface ControlContract {
    float getWidth();

    void setWidth(float value);

    float getHeight();

    void setHeight(float value);

    /**
     * Sets both dimensions in one call.
     */
    void setSize(float width, float height);
}
