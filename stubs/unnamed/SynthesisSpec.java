package unnamed;

/**
 * Stand-in for Compose ui-text's FontSynthesis.
 */
public final class SynthesisSpec {
    public final int value;

    public SynthesisSpec(int value) {
        this.value = value;
    }
}
