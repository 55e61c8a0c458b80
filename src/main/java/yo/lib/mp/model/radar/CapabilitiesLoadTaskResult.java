/*
 * Carries the capabilities out of CapabilitiesLoadTask as the one value its getResult() returns
 * once the task has run.
 */
package yo.lib.mp.model.radar;

/**
 * The result of a capabilities load.
 */
public final class CapabilitiesLoadTaskResult {
    private final Capabilities capabilities;

    public CapabilitiesLoadTaskResult(Capabilities capabilities) {
        this.capabilities = capabilities;
    }

    public final Capabilities getCapabilities() {
        return capabilities;
    }
}
