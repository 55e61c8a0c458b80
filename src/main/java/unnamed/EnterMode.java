/*
 * Two ways in, ENTER and APPEAR, in that ordinal order.
 */
package unnamed;

/**
 * How a script's actor gets into the scene.
 */
public enum EnterMode {
    ENTER,
    APPEAR
}
