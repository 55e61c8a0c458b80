/*
 * Command named "graze" that, on execute, adds a single blocking LandscapeActionTask as its child.
 */
package unnamed;

/**
 * A grazing actor's grazing: its head-up eating animations to pick from.
 */
public final class GrazingScript extends Command {
    public String[] animGrazeHeadEatUp = {"graze/head_eat_up"};

    public GrazingScript() {
        super("graze");
    }

    /**
     * The actor lifts its head to eat up once; the grazing ends with it.
     */
    @Override
    public void execute() {
        LandscapeActionTask eatUp = new LandscapeActionTask(this);
        // Marked blocking before it is added, so the flag is already in place when the child is
        // adopted.
        eatUp.blocking = true;
        addChild(eatUp);
    }
}
