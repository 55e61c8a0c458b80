/*
 * Timed effects by wall-clock time. schedule stamps a due time, adds the effect to pending and
 * indexes it by name. update moves effects that are due into active. contains runs update first,
 * then searches both lists by name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Effects waiting for their time (pending) and running ones (active); a pending effect becomes
 * active when its time has come.
 */
public final class TimedEffects {
    public final int capacity;
    public final List<TimedEffect> pending = new ArrayList<>();
    public final List<TimedEffect> active = new ArrayList<>();
    public final HashMap<String, TimedEffect> byName = new HashMap<>();

    public TimedEffects(int capacity) {
        this.capacity = capacity;
    }

    public final void schedule(TimedEffect effect, long delayMs) {
        effect.dueMs = System.currentTimeMillis() + delayMs;
        pending.add(effect);
        // A second effect with the same name replaces the first in byName, but both stay in
        // pending.
        byName.put(effect.name, effect);
    }

    public final boolean contains(String name) {
        // Updating first means an effect whose time has passed is found in active rather than
        // pending.
        update();
        for (TimedEffect effect : pending) {
            if (effect.name.equals(name)) {
                return true;
            }
        }
        for (TimedEffect effect : active) {
            if (effect.name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the pending effects whose time has come to the active ones.
     */
    public final void update() {
        long now = System.currentTimeMillis();
        // Iterates over a copy so that removing from pending does not break the loop. A due time
        // equal to now counts, so a delay of 0 becomes active on the next update.
        for (TimedEffect effect : new ArrayList<>(pending)) {
            if (effect.dueMs <= now) {
                pending.remove(effect);
                active.add(effect);
            }
        }
    }
}
