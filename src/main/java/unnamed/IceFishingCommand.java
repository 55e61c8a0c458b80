/*
 * Binds a fixed command id to one animation path for ActorCommand.
 */
package unnamed;

/**
 * The "ice_fishing" command: plays "ice_fishing/default".
 */
public final class IceFishingCommand extends ActorCommand {
    public IceFishingCommand() {
        super("ice_fishing", "ice_fishing/default");
    }
}
