/*
 * Builds the command's name from the script number it is given.
 */
package unnamed;

/**
 * One of grandma's scripts by number: 12 is skiing.
 */
public final class GrandmaScriptCommand extends ActorCommand {
    public final int script;

    public GrandmaScriptCommand(int script) {
        // Example: 12 gives "grandma_script_12" playing "ski/default"; any other number plays
        // "idle/default".
        super("grandma_script_" + script, script == 12 ? "ski/default" : "idle/default");
        this.script = script;
    }
}
