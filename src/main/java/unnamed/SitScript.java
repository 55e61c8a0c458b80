/*
 * An actor command named sit that plays the sit/default animation.
 */
package unnamed;

/**
 * The actor sits down once.
 */
public final class SitScript extends ActorCommand {
    public SitScript() {
        super("sit", "sit/default");
    }
}
