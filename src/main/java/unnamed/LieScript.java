/*
 * An ActorCommand named "lie" that plays "lie/default".
 */
package unnamed;

/**
 * The actor lies down once.
 */
public final class LieScript extends ActorCommand {
    public LieScript() {
        super("lie", "lie/default");
    }
}
