package unnamed;

/**
 * Stand-in for Coil's image result: the request it answers.
 */
public abstract class IconSource {
    public abstract u32 getSpec();
}
