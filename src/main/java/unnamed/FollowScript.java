/*
 * A one-shot command: all its work happens inside attach, and it finishes there, so it lasts no
 * longer than attach.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The actor takes up its leader's level and direction when the leader leads the scene; else it
 * goes to the level of a random spot and turns around.
 */
public final class FollowScript extends Command {
    public final SceneBinder scene;
    public final ArenaActor leader;

    public FollowScript(SceneBinder scene, ArenaActor leader) {
        super("follow");
        this.scene = scene;
        this.leader = leader;
    }

    public final SceneBinder getScene() {
        return scene;
    }

    public final ArenaActor getLeader() {
        return leader;
    }

    public final ArenaActor getSubject() {
        return (ArenaActor) getActor();
    }

    @Override
    public void attach() {
        // Case 19 runs synchronously with this command as its owner, and finish follows at once.
        // scene and leader are fixed in the constructor, so they are set before attach.
        new TaskLambda(this, 19).invoke(null);
        finish();
    }
}
