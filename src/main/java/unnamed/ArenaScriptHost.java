/*
 * Has one method that runs a HostScript on whatever implements it.
 */
package unnamed;

/**
 * Runs a host script.
 */
public interface ArenaScriptHost {
    void runScript(HostScript script);
}
