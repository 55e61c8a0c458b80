/*
 * Command that lets callers start animations on its GroundActor's spine tracks.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/**
 * A script that plays tracks on its actor's spine tracks.
 */
public final class TrackPlayerScript extends Command {
    public TrackPlayerScript() {
        super("track_player");
    }

    public final TrackPlayerScript getTrackPlayer() {
        return this;
    }

    public final SpineTrackEntry play(int track, String animationName, boolean loop, boolean queue) {
        // Casts the actor to GroundActor and returns the SpineTrackEntry that setAnimation
        // produces.
        return ((GroundActor) getActor()).setAnimation(track, animationName, loop, queue);
    }
}
