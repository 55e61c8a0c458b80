/*
 * Drives command.steps as a queue. update ticks the head if it is running, then starts and removes
 * heads in turn until one is still running or the queue is empty.
 */
package unnamed;

/**
 * Plays the steps queued on a running command, one after another: a step starts on the frame
 * its predecessor finishes and is ticked until it finishes itself.
 */
public final class TrackAnimator {
    public final Command command;

    public TrackAnimator(Command command) {
        this.command = command;
    }

    public boolean isIdle() {
        return command.steps.isEmpty();
    }

    /**
     * Stops and drops the step that plays now.
     */
    public void stop() {
        // Only a started head is stopped and removed; an unstarted head stays queued.
        if (!command.steps.isEmpty() && command.steps.get(0).started) {
            command.steps.remove(0).stop();
        }
    }

    /**
     * Drops the queued steps.
     */
    public void reset() {
        // Clears without stopping, so a running head is dropped without its stop call.
        command.steps.clear();
    }

    public void update(long delta) {
        if (!command.steps.isEmpty() && command.steps.get(0).started) {
            // Ticking happens before the loop, so a step started during this call is first ticked
            // on the next update.
            command.steps.get(0).tick(delta);
        }
        // Steps that finish as soon as they start, such as SyncStep, are removed in the same call,
        // and the next step starts at once. A finished command stops the chain.
        while (!command.finished && !command.steps.isEmpty()) {
            RenderPart step = command.steps.get(0);
            if (!step.started) {
                // Parent and owner are set just before start, so the step runs under the command's
                // owner.
                step.parent = command;
                step.setOwner(command.getOwner());
                step.start();
            }
            if (!step.isFinished()) {
                return;
            }
            command.steps.remove(step);
        }
    }
}
