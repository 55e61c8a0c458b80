/*
 * Only gives ActorCommand its command name and animation path.
 */
package unnamed;

/**
 * The "sunbathe" command: plays "sunbathe/default".
 */
public final class SunbatheCommand extends ActorCommand {
    public SunbatheCommand() {
        super("sunbathe", "sunbathe/default");
    }
}
