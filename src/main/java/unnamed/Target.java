package unnamed;

/**
 * Something shown on a host node, disposed on the host's thread and then released.
 */
public class Target {
    public final DisplayNode host;
    public boolean disposed;
    public boolean released;

    public Target(DisplayNode host) {
        this.host = host;
    }

    public void dispose() {
        disposed = true;
    }

    public void release() {
        released = true;
    }
}
