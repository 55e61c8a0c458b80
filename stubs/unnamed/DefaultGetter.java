package unnamed;

/**
 * Stand-in for Compose's auto saver's save function, which keeps a value as it is.
 */
public final class DefaultGetter {
    public static final DefaultGetter INSTANCE = new DefaultGetter();
}
