/*
 * Holds a kind and a host. doStart calls done at once, so the task completes as soon as it is
 * started.
 */
package unnamed;

/**
 * The football game on its host.
 */
public final class FootballTask extends BaseTask {
    public final int kind;
    public final GameHost host;

    public FootballTask(int kind, GameHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void doStart() {
        done();
    }
}
