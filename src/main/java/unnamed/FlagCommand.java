/*
 * A one-shot command that writes its flag into the shared context's flag field and finishes at
 * once; a later write overwrites an earlier one.
 */
package unnamed;

/**
 * Sets the script's flag to its value when it runs, and ends.
 */
public final class FlagCommand extends Command {
    public final Context context;
    public final int flag;

    public FlagCommand(Context context, int flag) {
        super("flag");
        this.context = context;
        this.flag = flag;
    }

    @Override
    public void attach() {
        context.flag = flag;
        finish();
    }
}
