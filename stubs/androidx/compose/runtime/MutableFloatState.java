package androidx.compose.runtime;

/**
 * Stand-in for Compose's MutableFloatState.
 */
public final class MutableFloatState {
    /**
     * A plain field; reads and writes are not snapshot-tracked as in Compose.
     */
    public float value;

    public void setFloatValue(float value) {
        this.value = value;
    }
}
