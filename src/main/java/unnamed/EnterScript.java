/*
 * A TimedScript named "enter" that defines no steps of its own.
 */
package unnamed;

/**
 * An actor's part in the arrival of a scenario; its steps are built by the scenario.
 */
public final class EnterScript extends TimedScript {
    public EnterScript() {
        super("enter");
    }
}
