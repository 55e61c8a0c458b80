/*
 * An actor command whose name and animation are both fixed by its constructor.
 */
package unnamed;

/**
 * The "grandma_figure_skate" command: plays "figure_skate/default".
 */
public final class GrandmaFigureSkateCommand extends ActorCommand {
    public GrandmaFigureSkateCommand() {
        super("grandma_figure_skate", "figure_skate/default");
    }
}
