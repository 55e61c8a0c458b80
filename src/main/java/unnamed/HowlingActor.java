package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * An actor that howls, with its own sound player.
 */
public final class HowlingActor extends ArenaActor {
    private final SoundPlayer soundPlayer = new SoundPlayer();

    public HowlingActor(VillageArena arena) {
        super(arena);
    }

    public SoundPlayer getSoundPlayer() {
        return soundPlayer;
    }
}
