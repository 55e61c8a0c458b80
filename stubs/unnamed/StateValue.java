package unnamed;

/**
 * Stand-in for Compose's spring spec: its visibility threshold.
 */
public final class StateValue extends StateHolderSpec {
    public final Object visibilityThreshold;

    public StateValue(Object visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }
}
