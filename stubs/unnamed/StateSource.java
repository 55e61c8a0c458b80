package unnamed;

/**
 * Stand-in for Compose's fade: the spec that animates alpha.
 */
public final class StateSource {
    public final SpecBase spec;

    public StateSource(SpecBase spec) {
        this.spec = spec;
    }
}
