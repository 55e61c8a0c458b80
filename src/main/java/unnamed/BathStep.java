/*
 * The two bath stages; BathCommand starts at SPONGE.
 */
package unnamed;

/**
 * Where the pig's bath is.
 */
public enum BathStep {
    SPONGE,
    BRUSH_FRONT
}
