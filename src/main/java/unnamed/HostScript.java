package unnamed;

/**
 * The script that an ArenaScriptHost runs.
 */
public final class HostScript {
}
