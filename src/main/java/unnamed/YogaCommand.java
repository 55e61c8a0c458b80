package unnamed;

/**
 * The "yoga" command: plays "yoga/default".
 */
public final class YogaCommand extends ActorCommand {
    public YogaCommand() {
        super("yoga", "yoga/default");
    }
}
