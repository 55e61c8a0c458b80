/*
 * Singleton marker, where the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/**
 * The state a store starts from: nothing set yet.
 */
public final class InitialState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }
}
