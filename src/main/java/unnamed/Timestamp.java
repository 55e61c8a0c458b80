/*
 * Immutable wrapper around one long millisecond value.
 */
package unnamed;

/**
 * A point in time, in milliseconds.
 */
public final class Timestamp {
    public final long raw;

    public Timestamp(long raw) {
        this.raw = raw;
    }
}
