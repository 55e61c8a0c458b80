package unnamed;

/**
 * Stand-in under this name for Compose's MutableFloatState.
 */
public final class in3 {
    public float value;

    public void h(float value) {
        this.value = value;
    }
}
