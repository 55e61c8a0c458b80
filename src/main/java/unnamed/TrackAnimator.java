package unnamed;

import java.util.ArrayDeque;

/**
 * Plays a command's tracks one after another, a track starting on the frame its predecessor is
 * done.
 */
public final class TrackAnimator {
    public final Command command;
    private final ArrayDeque<Track> queue = new ArrayDeque<>();
    private Track current;
    private boolean stopped;

    public TrackAnimator(Command command) {
        this.command = command;
    }

    public void add(Track track) {
        queue.add(track);
        stopped = false;
    }

    public boolean isIdle() {
        return current == null && queue.isEmpty();
    }

    /**
     * Leaves the running track and plays nothing until a track is added.
     */
    public void stop() {
        current = null;
        stopped = true;
    }

    /**
     * Drops the queued tracks.
     */
    public void reset() {
        queue.clear();
    }

    public void update(long delta) {
        while (!stopped && !command.finished) {
            if (current == null) {
                current = queue.poll();
                if (current == null) {
                    return;
                }
                current.start(command);
            }
            if (!current.isDone(command)) {
                return;
            }
            current = null;
        }
    }
}
