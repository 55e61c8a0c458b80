/*
 * Keeps due times and actions in two lists that share each index. tick moves the timer's own clock
 * by delta and runs every action that has come due.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Runs actions after their delays, counted in the ticks of the script that owns it.
 */
public final class ScriptTimer {
    private final ArrayList<Long> dueMs = new ArrayList<>();
    private final ArrayList<Runnable> actions = new ArrayList<>();
    private long nowMs;

    public final void schedule(long delayMs, Runnable action) {
        // The due time counts on the timer's own clock: 500 ms scheduled at nowMs 1200 comes due
        // at 1700.
        dueMs.add(nowMs + delayMs);
        actions.add(action);
    }

    public final void tick(long delta) {
        nowMs += delta;
        for (int i = 0; i < actions.size(); i++) {
            if (dueMs.get(i) <= nowMs) {
                Runnable action = actions.remove(i);
                dueMs.remove(i);
                action.run();
                // The scan restarts from index 0 after each run, so an action may schedule or
                // cancel others without skipping entries. Due actions run in list order, and one
                // scheduled with delay 0 during tick runs in the same tick.
                i = -1;
            }
        }
    }

    public final void cancelAll() {
        dueMs.clear();
        actions.clear();
    }
}
