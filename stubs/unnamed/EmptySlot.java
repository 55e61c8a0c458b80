package unnamed;

/**
 * Stand-in for Compose's Composer.Empty: what a slot holds before a value is remembered in it.
 */
public final class EmptySlot {
    public static final EmptySlot INSTANCE = new EmptySlot();

    private EmptySlot() {
    }
}
