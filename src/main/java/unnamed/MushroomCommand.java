package unnamed;

/**
 * The "mushroom" command: plays "mushroom/default".
 */
public final class MushroomCommand extends ActorCommand {
    public MushroomCommand() {
        super("mushroom", "mushroom/default");
    }
}
