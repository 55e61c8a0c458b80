/*
 * One method, apply, that styles the given resizable control.
 */
package unnamed;

/**
 * A control style: applied when the control first enters the stage.
 */
public interface SkinStyle {
    void apply(ResizableControl control);
}
