/*
 * Has a single constant, INERTIA.
 */
package unnamed;

/**
 * How a spin moves: by inertia, slowing down by itself once nothing pushes it.
 */
public enum MotionMode {
    INERTIA
}
