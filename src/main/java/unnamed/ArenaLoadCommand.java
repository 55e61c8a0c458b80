/*
 * A command named arena_load that finishes as soon as it is attached; mode starts at 0.
 */
package unnamed;

/**
 * Run once an actor's skeleton is loaded; mode tells what the load was for (0: a cart).
 */
public final class ArenaLoadCommand extends Command {
    public int mode;

    public ArenaLoadCommand() {
        super("arena_load");
    }

    @Override
    public void attach() {
        finish();
    }
}
