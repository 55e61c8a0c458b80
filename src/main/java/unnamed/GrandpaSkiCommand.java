/*
 * ArenaScene that hooks a sound handler onto the actor's spine animation events for as long as the
 * scene is attached.
 */
package unnamed;

/**
 * Grandpa skis from one level of the yard to the other; the ski events of his animation play
 * their sounds.
 */
public final class GrandpaSkiCommand extends ArenaScene {
    /**
     * A single handler instance is kept, so detach can remove the same object that attach added.
     */
    private final ArenaEventHandler skiSounds = new ArenaEventHandler(this, 1);

    public GrandpaSkiCommand() {
        super("grandpa_ski", "ski/default");
    }

    @Override
    public void attach() {
        new ArenaEventHandler(this, 0).invoke(null);
        // Added before super.attach, so events fired as the base scene starts already reach the
        // handler.
        getArenaActor().spineObject.getState().onEvent.add(skiSounds);
        super.attach();
    }

    @Override
    public void detach() {
        // Removing the handler on detach means later animations on this actor no longer trigger
        // ski sounds.
        getArenaActor().spineObject.getState().onEvent.remove(skiSounds);
        super.detach();
    }
}
