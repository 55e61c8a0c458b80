package unnamed;

/**
 * Stand-in for Compose's vector of callbacks.
 */
public final class CallbackList extends java.util.ArrayList<Object> {
}
