/*
 * A command that stays active after it starts.
 */
package unnamed;

/**
 * The gift is put where it stands to wait to be unwrapped.
 */
public final class GiftWaitScript extends Command {
    public GiftWaitScript() {
        super("gift_wait");
    }

    @Override
    public void attach() {
        // attach runs case 17 and does not call finish, so the command is still running when
        // attach returns.
        new TaskLambda(this, 17).invoke(null);
    }
}
