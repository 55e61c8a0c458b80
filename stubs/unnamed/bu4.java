package unnamed;

/**
 * Stand-in under this name for Compose's pointer change: its position (x and y float bits packed).
 */
public final class bu4 {
    public final long f;

    public bu4(long f) {
        this.f = f;
    }
}
