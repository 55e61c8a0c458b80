package unnamed;

/**
 * Stand-in under this name for Compose's layout node: its owner and whether it is placed (G).
 */
public final class mn2 {
    public Object owner;
    public boolean placed;

    public boolean G() {
        return placed;
    }
}
