/*
 * On execute, sets the owning Skater's state to 2 and adds a blocking skate animation as a child,
 * so the command lasts as long as that animation. The owner must be a Skater, or the cast fails.
 */
package unnamed;

/**
 * A skater's run on the ice: the skater is skating (state 2) while its run's animation plays,
 * and the command ends with it.
 */
public final class SkatingCommand extends Command {
    public SkatingCommand() {
        super("skating");
    }

    @Override
    public void execute() {
        ((Skater) getOwner()).state = 2;
        SpineAnimationAction run = new SpineAnimationAction(this, "skate", 7);
        run.blocking = true;
        addChild(run);
    }
}
