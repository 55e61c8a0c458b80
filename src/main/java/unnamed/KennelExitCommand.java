/*
 * PlayOnceScript of "kennel/exit" that runs one CaseAction before the base attach and sets another
 * as its end callback.
 */
package unnamed;

/**
 * The dog comes out of its kennel; once out, it stands at the village origin facing direction 1.
 */
public final class KennelExitCommand extends PlayOnceScript {
    public KennelExitCommand() {
        super("kennel/exit");
        endCallback = new CaseAction(this, 9);
    }

    @Override
    public void attach() {
        // Runs before super.attach, so this step comes ahead of the base script's own attach work.
        new CaseAction(this, 8).invoke(null);
        super.attach();
    }
}
