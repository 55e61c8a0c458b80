/*
 * Keeps an initial state and a reducer as plain objects. Nothing here changes the final state
 * field.
 */
package unnamed;

/**
 * A state store: the state it starts from and the reducer that would change it (none here).
 */
public final class Store {
    public final Object state;
    public final Object reducer;

    public Store(Object initialState, Object reducer) {
        this.state = initialState;
        this.reducer = reducer;
    }
}
