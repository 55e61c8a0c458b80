package unnamed;

/**
 * A person of the landscape, with the imprint it leaves in the snow.
 */
public final class LandscapeMan {
    public final PhysicalObject actor;
    public final PhysicalObject imprint;

    public LandscapeMan(PhysicalObject actor, PhysicalObject imprint) {
        this.actor = actor;
        this.imprint = imprint;
    }
}
