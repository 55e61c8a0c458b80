/*
 * Skins implement setPressed to show or clear the pressed look.
 */
package unnamed;

/**
 * A control skin that shows the pressed state.
 */
public interface FocusableSkin {
    void setPressed(boolean pressed);
}
