/*
 * Lets a control reach the stage shown by the view that hosts it.
 */
package unnamed;

/**
 * What hosts controls: the view that shows a stage.
 */
public interface ControlHost {
    RsStage getStage();
}
