/*
 * Holds the machine it belongs to, fixed at construction.
 */
package unnamed;

/**
 * The wait screen's shown state, of its state machine.
 */
public final class ScreenState {
    public final ScreenStateMachine stateMachine;

    public ScreenState(ScreenStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }
}
