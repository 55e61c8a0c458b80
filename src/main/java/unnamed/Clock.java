/*
 * Wall-clock stopwatch: update() recomputes elapsed from startTime only while the state is 1.
 */
package unnamed;

/**
 * A clock that counts the milliseconds since it started; state 2 is paused and 3 stopped,
 * 1 running.
 */
public final class Clock {
    public int state;
    public long startTime;
    public long elapsed;

    public final void update() {
        if (state == 1) {
            // For example, startTime 1000 and a current time of 1500 give 500. In any other state
            // elapsed keeps its last value.
            elapsed = System.currentTimeMillis() - startTime;
        }
    }

    public final void restart() {
        // restart sets the state and clears elapsed but leaves startTime as it was.
        state = 1;
        elapsed = 0;
    }
}
