/*
 * Actor that owns one SoundPlayer, created along with it and returned on every getSoundPlayer
 * call.
 */
package unnamed;

/**
 * A village character that howls, with its own sound player: the dog.
 */
public class HowlingActor extends Actor {
    private final SoundPlayer soundPlayer = new SoundPlayer();

    public HowlingActor(VillageArena arena) {
        super(arena);
    }

    public SoundPlayer getSoundPlayer() {
        return soundPlayer;
    }
}
