/*
 * An actor command that plays sled/pull on its own actor while the passenger loops sled/ride. On
 * detach, the passenger goes back to idle. Each step on the passenger is skipped when its skeleton
 * isn't loaded, and the idle is also skipped when the passenger is disposed.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Grandpa pulls the sled with a passenger, who rides it while the command runs.
 */
public final class SledCommand extends ActorCommand {
    public final ArenaActor passenger;

    public SledCommand(ArenaActor passenger) {
        super("sled", "sled/pull");
        this.passenger = passenger;
    }

    @Override
    public void attach() {
        if (passenger.spineObject.isLoaded()) {
            GroundActor.playLoop$default(passenger, "sled/ride", true, 0);
        }
        super.attach();
    }

    @Override
    public void detach() {
        if (!passenger.isDisposed() && passenger.spineObject.isLoaded()) {
            passenger.idle(-1);
        }
        super.detach();
    }
}
