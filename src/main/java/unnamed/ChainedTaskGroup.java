package unnamed;

import java.util.ArrayList;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A group of {@link RenderPart}s that runs them one after another.
 *
 * When all tasks have finished, the group itself is finished.
 * Seeking (seekAll(long)) only applies to the currently active task.
 */
public final class ChainedTaskGroup extends RenderPart {

    public RenderPart active;       // The task that is currently running
    public boolean reverse;         // Passed on to each created track
    public final ArrayList pending = new ArrayList(); // Tasks waiting to run
    public final String[] names;    // Names of the tasks
    public final TaskListener listener; // The listener that is added to the active task
	public final ArenaActor arena;

    /**
     * Creates a group that runs one track per name.
     *
     * @param arena The target arena
     * @param names Names of the tasks
     */
    public ChainedTaskGroup(ArenaActor arena, String... names) {
        super();
        this.arena = arena;
        this.names = names;

        this.listener = new TaskListener(this, 0);
    }

    /** Creates a track for each name and starts the first one if the group is running. */
    @Override
    public final void startAll() {
        // Tasks are queued in names order. Only the first iteration can start one, because later
        // iterations see active already set.
        for (String childName : this.names) {
            ArenaTrack track = new ArenaTrack(this.arena, childName);
            track.reverse = this.reverse;
            this.pending.add(track);

            // Pass the group's enabled state on to the new track
            track.setEnabled(this.enabled);

            // Start the next task if the group is running and nothing is active yet
            if (this.started && this.active == null) {
                this.startNext();
            }
        }
    }

    /** Cancels the active task and, if there was one, all pending tasks. */
    @Override
    public final void stopAll() {
        if (this.active != null) {
            RenderPart current = this.active;
            // The listener is removed before cancelling, so the cancelled task cannot start the
            // next pending one.
            current.onFinish.remove(this.listener);
            this.active = null;
            current.stop();
            // pending is cleared before the tasks are cancelled, so the loop runs over a copy and
            // the group holds no tasks afterwards.
            ArrayList<RenderPart> pendingCopy = new ArrayList<>(this.pending);
            this.pending.clear();
            for (RenderPart t : pendingCopy) {
                t.stop();
            }
        }
    }

    /** Seeks only the active task. */
    @Override
    public final void seekAll(long time) {
        if (this.active != null) {
            this.active.seek(time);
        }
    }

    /** Propagates the enabled state to the active task and all pending tasks. */
    @Override
    public final void setEnabledAll(boolean isEnabled) {
        if (this.active != null) {
            this.active.setEnabled(isEnabled);
        }
        int size = this.pending.size();
        for (int i = 0; i < size; i++) {
            RenderPart t = (RenderPart) this.pending.get(i);
            t.setEnabled(isEnabled);
        }
    }
	
    /** Starts the next task if available; otherwise the group finishes. */
    public final void startNext() {
        // The finished check stops the group from finishing twice.
        if (this.pending.isEmpty()) {
            if (!this.finished) {
                this.finish();
            }
            return;
        }
        // Tasks are removed from the front, so they run first in, first out.
        RenderPart next = (RenderPart) this.pending.remove(0);
        this.active = next;

        // The listener is attached before start, so a task that finishes inside start still
        // advances the chain.
        this.active.onFinish.add(this.listener);

        this.active.parent = this;

        this.active.start();
    }
}
