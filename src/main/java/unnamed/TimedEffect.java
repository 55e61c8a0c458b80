/*
 * Mutable effect record: name and payload are fixed at construction, while dueMs and cancelled are
 * set later; schedule fills dueMs.
 */
package unnamed;

/**
 * An effect by name, due at a time; cancelled ones are pruned.
 */
public final class TimedEffect {
    public final String name;
    public final Object payload;
    public long dueMs;
    public boolean cancelled;

    public TimedEffect(String name, Object payload, int flags, int mask) {
        this.name = name;
        this.payload = payload;
    }
}
