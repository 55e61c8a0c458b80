/*
 * The animation table has one entry, so 0 is the only valid variant; any other index throws.
 */
package unnamed;

/**
 * Grandma rakes the autumn leaves.
 */
public final class AutumnLeavesCommand extends ActorCommand {
    private static final String[] ANIMATIONS = {"autumn_leaves/rake"};
    public final int variant;

    public AutumnLeavesCommand(int variant) {
        super("autumn_leaves", ANIMATIONS[variant]);
        this.variant = variant;
    }
}
