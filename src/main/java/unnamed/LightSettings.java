/*
 * Holds one tint colour, stored as an RGB int.
 */
package unnamed;

/**
 * The light that tints an actor by its light fraction: at fraction 0 the actor shows this
 * colour, at 1 white.
 */
public final class LightSettings {
    public int color = 0x80FF80;
}
