/*
 * A run script whose only setting is the name "fly".
 */
package unnamed;

/**
 * The actor flies across the village.
 */
public final class FlyScript extends RunScript {
    public FlyScript() {
        super("fly");
    }
}
