/*
 * On attach, adds a single LandscapeActionTask child that receives this script, its actor as a
 * ScriptOwner, and the animation name; stopping at the end comes from StopOnEndCommand.
 */
package unnamed;

/**
 * A character's track, "tracks/<path>_<character>" as a track player plays it; the script stops
 * at the track's end.
 */
public final class TrackScript extends StopOnEndCommand {
    public TrackScript(String animationName) {
        super(animationName);
    }

    /**
     * Its task plays the path and has the actor's track player play the character's track.
     */
    @Override
    public void attach() {
        addChild(new LandscapeActionTask(this, (ScriptOwner) getActor(), animationName));
    }
}
