/*
 * On attach, places the ground actor at the spawn point; on detach, disposes it.
 */
package unnamed;

/**
 * A mouse runs out of its hole at the spawn point, looks around and hides again.
 */
public final class MouseCommand extends ActorCommand {
    public final SpawnPoint point;

    public MouseCommand(SpawnPoint point) {
        super("mouse", "idle/default");
        this.point = point;
    }

    @Override
    public void attach() {
        // Placed before super.attach(), so the mouse is already at its hole when the command
        // begins.
        getGroundActor().setWorldX(point.x);
        getGroundActor().setWorldZ(point.z);
        super.attach();
    }

    @Override
    public void detach() {
        super.detach();
        getGroundActor().dispose();
    }
}
