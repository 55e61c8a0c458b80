/*
 * Pairs a fixed command id with its single animation path and hands both to ActorCommand.
 */
package unnamed;

/**
 * The "grandpa_figure_skate" command: plays "figure_skate/default".
 */
public final class GrandpaFigureSkateCommand extends ActorCommand {
    public GrandpaFigureSkateCommand() {
        super("grandpa_figure_skate", "figure_skate/default");
    }
}
