/*
 * setState replaces only state; cachedState is a separate field that setState leaves untouched.
 */
package unnamed;

/**
 * The wait screen's state: shown while state is set. cachedState keeps the shown state for reuse.
 */
public final class ScreenStateMachine {
    public ScreenState cachedState;
    public ScreenState state;

    public final void setState(ScreenState state) {
        this.state = state;
    }
}
