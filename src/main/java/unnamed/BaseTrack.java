package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/**
 * Plays an animation on the actor's base track at the track's speed; done once a non-looping
 * animation completes or another animation replaces it.
 */
public class BaseTrack extends Track {
    public final String animName;
    public final boolean loop;
    public final boolean queue;
    public SpineTrackEntry entry;

    public BaseTrack(String animName, boolean loop, boolean queue) {
        this.animName = animName;
        this.loop = loop;
        this.queue = queue;
    }

    @Override
    public void start(Command command) {
        GroundActor actor = (GroundActor) command.getActor();
        entry = GroundActor.playAnimation$default(actor, 0, animName, loop, queue, speed, 0.0f, 0);
    }

    @Override
    public boolean isDone(Command command) {
        return entry.isDisposed() || !loop && entry.isComplete();
    }
}
