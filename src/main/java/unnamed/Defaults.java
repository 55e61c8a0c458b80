/*
 * Holds one shared Store built from InitialState.INSTANCE with a null second argument.
 */
package unnamed;

public abstract class Defaults {
    public static final Store defaultStore = new Store(InitialState.INSTANCE, null);
}
