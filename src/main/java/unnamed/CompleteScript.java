/*
 * Part that checks every frame whether its actor's spine track entry has ended and finishes as
 * soon as it has.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * Waits until the animation on the actor's track has completed, then ends.
 */
public final class CompleteScript extends RenderPart {
    public final ScriptBase script;
    /**
     * The spine track index whose entry is checked.
     */
    public final int track;

    public CompleteScript(ScriptBase script, int track) {
        this.script = script;
        this.track = track;
    }

    @Override
    public void update(long delta) {
        SpineTrackEntry entry = ((ArenaActor) getOwner()).getTrackEntry(track);
        // A missing or disposed entry also ends the wait, so the part never hangs on an animation
        // that was replaced or cleared.
        if (entry == null || entry.isDisposed() || entry.isComplete()) {
            finish();
        }
    }
}
