/*
 * Binds a command to a ground actor and gives subclasses three hooks: getEnterTarget, release and
 * playIdleSequence. attach fixes owner, adds a PresetScript child when there is a place to enter,
 * runs Command's attach and, unless that ended the script, plays the idle. detach calls release
 * before Command's detach.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A script of an actor (owner, its actor unless set): execute starts it, playIdleSequence then
 * plays while it lasts; release runs at its end, and its queued steps play after it.
 */
public class ActorScript extends Command {
    public GroundActor owner;

    public ActorScript(String name) {
        super(name);
    }

    /**
     * The actor the script is for.
     */
    public final GroundActor getArena() {
        return owner != null ? owner : (GroundActor) getActor();
    }

    /**
     * The village the actor is in.
     */
    public final VillageArena getContext() {
        return ((ArenaActor) getArena()).landscapeContext;
    }

    public EnterTarget getEnterTarget() {
        return null;
    }

    public void release() {
    }

    /**
     * The actor stands idle while nothing else plays.
     */
    public void playIdleSequence() {
        SpineTrackEntry playing = getArena().spineObject.getState().getCurrent(0);
        // Only track 0 is checked, and an animation still running there is left alone, so idle
        // replaces only an ended animation or none.
        if (playing == null || playing.isComplete()) {
            getArena().idle(-1);
        }
    }

    /**
     * Runs the child script beside this one, on the same actor.
     */
    public final void attachChild(ActorScript child, Object unused) {
        addChild(child);
    }

    /**
     * Runs the task once the steps queued before it have played.
     */
    public final void scheduleTask(SingleArgCallback task) {
        addAction(task);
    }

    @Override
    public void attach() {
        if (owner == null) {
            // owner is set once here, and getArena returns it from then on.
            owner = (GroundActor) getActor();
        }
        // A script with a place to enter first enters it.
        EnterTarget target = getEnterTarget();
        if (target != null) {
            attachChild(new PresetScript(target), null);
        }
        super.attach();
        // A script that ended during Command's attach does not start the idle.
        if (!finished) {
            playIdleSequence();
        }
    }

    @Override
    public void detach() {
        release();
        super.detach();
    }
}
