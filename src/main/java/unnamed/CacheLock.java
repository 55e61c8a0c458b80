/*
 * Holds only the kind it was built with, fixed for its whole life.
 */
package unnamed;

/**
 * The lock that guards a shared cache, by kind.
 */
public final class CacheLock {
    public final int kind;

    public CacheLock(int kind) {
        this.kind = kind;
    }
}
