/*
 * host is null until it is set, and get() returns it typed as Object.
 */
package unnamed;

/**
 * Gives the model host that the app created at start.
 */
public final class ModelProvider {
    public static ModelHost host;

    private ModelProvider() {
    }

    public static Object get() {
        return host;
    }
}
