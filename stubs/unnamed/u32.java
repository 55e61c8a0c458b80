package unnamed;

/**
 * Stand-in under this name for Coil's ImageRequest: the data it loads.
 */
public final class u32 {
    public final Object data;

    public u32(Object data) {
        this.data = data;
    }
}
