/*
 * Abstract base that keeps its host landscape; each subclass decides what dispose and release
 * free.
 */
package unnamed;

/**
 * Something shown for a landscape, its host: disposed on the host's thread and then released.
 */
public abstract class Target {
    public final Landscape host;

    protected Target(Landscape host) {
        this.host = host;
    }

    public abstract void dispose();

    public abstract void release();
}
