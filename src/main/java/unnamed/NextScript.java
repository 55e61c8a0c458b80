/*
 * A command named "next" that finishes inside attach, so whatever follows it starts at once.
 */
package unnamed;

/**
 * Hands on to what comes next: it ends as soon as it starts.
 */
public final class NextScript extends Command {
    public NextScript() {
        super("next");
    }

    @Override
    public void attach() {
        finish();
    }
}
