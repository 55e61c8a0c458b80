/*
 * Cat command whose animation name comes from the given CatCommandOptions, which it keeps for
 * later use.
 */
package unnamed;

/**
 * A cat's command as its options say.
 */
public final class CatCommand extends ActorCommand {
    public final CatCommandOptions options;

    public CatCommand(CatCommandOptions options) {
        // The animation is picked once, here in the constructor, from the options.
        super("cat", options.getAnimationName());
        this.options = options;
    }
}
