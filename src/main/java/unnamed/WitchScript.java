package unnamed;

/**
 * The witch flies across the village.
 */
public final class WitchScript extends RunScript {
    public WitchScript() {
        super("fly");
    }
}
