/*
 * One mutable byte array for the mask, null until it is set.
 */
package unnamed;

/**
 * What a sky-mask request gave: the mask.
 */
public final class SkyMaskParams {
    public byte[] maskBytes;
}
