/*
 * An immutable pairing of a Script with the Landscape it plays on, both fixed at construction.
 */
package unnamed;

/**
 * A screen that plays a script on a landscape.
 */
public final class ScriptScreen {
    public final Script script;
    public final Landscape landscape;

    public ScriptScreen(Script script, Landscape landscape) {
        this.script = script;
        this.landscape = landscape;
    }
}
