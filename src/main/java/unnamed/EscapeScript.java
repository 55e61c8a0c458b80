/*
 * A run script named "run" that keeps the start script that caused it.
 */
package unnamed;

/**
 * The runner escapes: it runs off across the village.
 */
public final class EscapeScript extends RunScript {
    public final StartRunScript cause;

    public EscapeScript(StartRunScript cause) {
        super("run");
        this.cause = cause;
    }
}
