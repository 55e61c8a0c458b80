/*
 * On attach, runs TaskLambda kind 22 at once with no argument and then finishes, so the whole
 * script ends inside attach.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The actor goes over between the road and the backyard, turning around.
 */
public final class SwitchZoneScript extends Command {
    public SwitchZoneScript() {
        super("switch_zone");
    }

    /**
     * The cast throws ClassCastException when the actor is not an ArenaActor.
     */
    public final ArenaActor getSubject() {
        return (ArenaActor) getActor();
    }

    @Override
    public void attach() {
        new TaskLambda(this, 22).invoke(null);
        finish();
    }
}
