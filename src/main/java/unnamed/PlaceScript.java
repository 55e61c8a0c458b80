/*
 * A command that does all its work inside attach and ends in the same call.
 */
package unnamed;

/**
 * Puts the actor just in front of spot 8 of the village's layout, once the dog is enabled.
 */
public final class PlaceScript extends Command {
    public final SceneAction host;

    public PlaceScript(SceneAction host) {
        super("place");
        this.host = host;
    }

    public final SceneAction getHost() {
        return host;
    }

    /**
     * Reached through host.owner.host.sceneBinder, so each of those links must be set when this is
     * called.
     */
    public final RoadLayout getGeometry() {
        return host.owner.host.sceneBinder.getLayout();
    }

    @Override
    public void attach() {
        // The work runs through a TaskLambda bound to this script; finish follows at once, so the
        // script never waits for a frame.
        new TaskLambda(this, 23).invoke(null);
        finish();
    }
}
