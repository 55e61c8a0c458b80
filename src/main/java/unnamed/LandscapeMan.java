/*
 * Pairs a person of the landscape with its PhysicalObject imprint, fixed at construction.
 */
package unnamed;

/**
 * A person of the landscape, with the imprint it leaves in the snow.
 */
public final class LandscapeMan {
    public final PhysicalObject imprint;

    public LandscapeMan(PhysicalObject imprint) {
        this.imprint = imprint;
    }
}
