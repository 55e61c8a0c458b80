/*
 * An actor command whose name and animation are fixed by its constructor.
 */
package unnamed;

/**
 * The "football" command: plays "football/default".
 */
public final class FootballCommand extends ActorCommand {
    public FootballCommand() {
        super("football", "football/default");
    }
}
