package unnamed;

/**
 * Stand-in for Compose's auto saver's restore function: the saved value is the value.
 */
public final class DefaultMapper implements SingleArgCallback {
    public static final DefaultMapper INSTANCE = new DefaultMapper();

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
