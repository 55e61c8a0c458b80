/*
 * Command subclass that only passes its name on.
 */
package unnamed;

/**
 * A command whose queued steps include pauses.
 */
public class TimedScript extends Command {
    public TimedScript(String name) {
        super(name);
    }
}
