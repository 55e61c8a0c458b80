/*
 * Base for named controls tied to one ControlHost, where active and handle are public fields that
 * other code sets.
 */
package unnamed;

/**
 * A control of a host: active while the host runs; handle is the stage it works on once the
 * host's GL surface exists.
 */
public class HostedControl {
    private final ControlHost host;
    public final String name;
    public boolean active;
    /**
     * Null until assigned from outside this class.
     */
    public RsStage handle;

    public HostedControl(ControlHost host, String name) {
        this.host = host;
        this.name = name;
    }

    public final ControlHost getHost() {
        return host;
    }
}
