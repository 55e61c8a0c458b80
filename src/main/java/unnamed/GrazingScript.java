package unnamed;

/**
 * A grazing actor's grazing: its head-up eating animations to pick from.
 */
public final class GrazingScript extends Command {
    public String[] animGrazeHeadEatUp = {"graze/head_eat_up"};

    public GrazingScript() {
        super("graze");
    }
}
